/*
 * Stand-in for the Aliyun player SDK (com.aliyun.player), which is not served here. Only the
 * classes and members the app calls are present; playback goes through Android's MediaPlayer.
 */
package com.aliyun.player.source;

public class UrlSource {

    private String uri;

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }
}
