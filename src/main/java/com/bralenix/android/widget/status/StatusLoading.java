/*
 * Describes a loading state. isLottieLoading is left false, so StatusLayout shows the message with
 * the progress bar and hides the image and button.
 */
package com.bralenix.android.widget.status;

import android.support.annotation.NonNull;

/**
 * 加载中状态.
 */
public class StatusLoading implements Status {
    private String mMessage;

    public StatusLoading(@NonNull String message) {
        mMessage = message;
    }

    @Override
    public StatusOptions getStatusOptions() {
        return new StatusOptions.Builder()
                .isLoading(true)
                .message(mMessage)
                .build();
    }
}
