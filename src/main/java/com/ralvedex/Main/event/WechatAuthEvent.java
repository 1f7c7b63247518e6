/*
 * Event carrying one authorization code string, fixed at construction with no setter.
 */
package com.ralvedex.Main.event;

public class WechatAuthEvent {

    private String code;

    public WechatAuthEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
