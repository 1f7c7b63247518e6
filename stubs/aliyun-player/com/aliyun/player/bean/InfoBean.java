/*
 * Stand-in for the Aliyun player SDK (com.aliyun.player), which is not served here. Only the
 * classes and members the app calls are present; playback goes through Android's MediaPlayer.
 */
package com.aliyun.player.bean;

public class InfoBean {

    private InfoCode code;
    private long extraValue;
    private String extraMsg;

    public InfoBean(InfoCode code, long extraValue, String extraMsg) {
        this.code = code;
        this.extraValue = extraValue;
        this.extraMsg = extraMsg;
    }

    public InfoCode getCode() {
        return code;
    }

    public long getExtraValue() {
        return extraValue;
    }

    public String getExtraMsg() {
        return extraMsg;
    }
}
