/*
 * Receives playback start, progress once a second, stop and final failure.
 */
package com.ralvedex.Main.player;

public interface AudioPlayCallback {
    void onStart();
    void onProgress(int currentTime, int totalTime);
    void onStop();
    void onError();
}
