package com.ralvedex.Main.ui.healthservice.im;

/**
 * Result of a chat request: onStart when it failed (the caller resets its state, e.g. marks the
 * message unsent or hides the loading header), onComplete when it succeeded.
 */
public interface VoiceCallback {

    /**
     * Called on failure; reset any sending or loading state here.
     */
    void onStart();

    void onComplete();
}
