/*
 * Builds a voice message from a base message by copying its ID, type, sender, content type, time,
 * message type and doctorImage, then adding the local and server voice paths and the duration.
 */
package com.ralvedex.Main.data.model.im;

import java.io.Serializable;

/**
 * 本地语音消息对象
 */
public class VoiceMessage extends IMMessage implements Serializable {

    public int voiceTime;                // 语音时长
    public String localVoicePath;        // 本地语音路径
    public String remoteVoicePath;       // 服务器语音路径

    public VoiceMessage(IMMessage imMessage, String remoteVoicePath, String localVoicePath, long voiceTime) {
        this.msgId = imMessage.msgId;
        this.type = imMessage.type;
        // The long duration is narrowed to int, so values past Integer.MAX_VALUE wrap around.
        this.voiceTime = (int) voiceTime;
        this.localVoicePath = localVoicePath;
        this.remoteVoicePath = remoteVoicePath;
        this.contentType = imMessage.contentType;
        this.fromUser = imMessage.fromUser;
        this.utime = imMessage.utime;
        this.msgType = imMessage.msgType;
        this.doctorImage = imMessage.doctorImage;
    }
}
