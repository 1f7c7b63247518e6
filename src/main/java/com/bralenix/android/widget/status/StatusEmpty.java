/*
 * Describes an empty, non-loading state that shows only a message and an image, rebuilt into a new
 * StatusOptions on every getStatusOptions call.
 */
package com.bralenix.android.widget.status;

import android.support.annotation.NonNull;
import android.support.annotation.DrawableRes;

/**
 * 没有数据的提示
 * 例如：无数据类
 */
public class StatusEmpty implements Status {
    @DrawableRes
    private int mImageId;
    private String mMessage;

    /**
     * 构建无数据的提示
     *
     * @param message 提示内容
     * @param imageResId 图片id，{@link com.bralenix.android.widget.R.drawable#ic_status_empty}
     */
    public StatusEmpty(@NonNull String message, @DrawableRes int imageResId) {
        mMessage = message;
        mImageId = imageResId;
    }

    @Override
    public StatusOptions getStatusOptions() {
        // Leaving both listeners null makes StatusLayout hide the button and keep pull-to-refresh
        // disabled.
        return new StatusOptions.Builder()
                .isLoading(false)
                .message(mMessage)
                .imageRes(mImageId)
                .build();
    }
}
