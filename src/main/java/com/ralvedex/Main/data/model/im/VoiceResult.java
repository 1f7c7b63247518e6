/*
 * Adds a voice file path and a duration to the base message; they stay null and 0 until assigned.
 */
package com.ralvedex.Main.data.model.im;

import java.io.Serializable;

/**
 * 保存语音结果的对象
 */
public class VoiceResult extends IMMessage implements Serializable {

    public String fileAbsolutePath;                     // 语音文件路径
    public int timeLen;                                 // 时长
}
