package com.ralvedex.Main.ui.healthservice.im;

/**
 * Result of a voice file download: code 0 on success (the file is in the voice cache), -1 on
 * failure.
 */
public interface DownloadCallback {

    /**
     * Check code before using result, which callers must cast.
     */
    void onResult(int code, Object result);
}
