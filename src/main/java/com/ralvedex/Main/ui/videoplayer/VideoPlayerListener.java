/*
 * Player event callbacks. VideoControlView invokes only onBuyClick.
 */
package com.ralvedex.Main.ui.videoplayer;

public interface VideoPlayerListener {
    void onPlayEnd();

    void onBuyClick();

    void onSeek(int progress);

}
