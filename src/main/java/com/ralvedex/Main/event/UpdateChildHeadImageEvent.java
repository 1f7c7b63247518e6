/*
 * Mutable event carrying a head image URL and an optional big image URL.
 */
package com.ralvedex.Main.event;

/**
 * description  主程序共用孩子头像界面，主要是头像更新时，以及信息完善离开
 */
public class UpdateChildHeadImageEvent {
    private String headUrl;
    private String bigUrl;

    /**
     * bigUrl stays null with this constructor.
     */
    public UpdateChildHeadImageEvent(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getBigUrl() {
        return bigUrl;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setBigUrl(String bigUrl) {
        this.bigUrl = bigUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    /**
     * Sets both URLs at once.
     */
    public UpdateChildHeadImageEvent(String headUrl, String bigUrl) {
        this.headUrl = headUrl;
        this.bigUrl = bigUrl;
    }
}
