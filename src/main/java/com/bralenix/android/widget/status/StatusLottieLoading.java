/*
 * Describes a loading state like StatusLoading but with isLottieLoading set, so StatusLayout shows
 * the Lottie animation view instead of the progress bar.
 */
package com.bralenix.android.widget.status;

/**
 * 加载中状态.
 */
public class StatusLottieLoading implements Status {
    private String mMessage;

    public StatusLottieLoading(String message) {
        mMessage = message;
    }

    @Override
    public StatusOptions getStatusOptions() {
        return new StatusOptions.Builder()
                .isLoading(true)
                .isLottieLoading(true)
                .message(mMessage)
                .build();
    }
}
