/*
 * Event carrying a head image URL and an optional big image URL, both of which can be reassigned
 * after construction through their setters.
 */
package com.ralvedex.Main.event;

public class UpdateParentHeadImageEvent {
    private String headUrl;
    private String bigUrl;

    /**
     * Leaves bigUrl null until setBigUrl is called.
     */
    public UpdateParentHeadImageEvent(String headUrl) {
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

    public UpdateParentHeadImageEvent(String headUrl, String bigUrl) {
        this.headUrl = headUrl;
        this.bigUrl = bigUrl;
    }
}
