/*
 * Mutable event carrying a local URL and an optional big URL. The one-argument constructor leaves
 * bigUrl null, and the two-argument one sets both.
 */
package com.ralvedex.Main.event;

public class UpdateChildImageEvent {
    private String localUrl;
    private String bigUrl;

    public UpdateChildImageEvent(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getBigUrl() {
        return bigUrl;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setBigUrl(String bigUrl) {
        this.bigUrl = bigUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public UpdateChildImageEvent(String localUrl, String bigUrl) {
        this.localUrl = localUrl;
        this.bigUrl = bigUrl;
    }
}
