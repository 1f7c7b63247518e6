/*
 * Describes a non-loading state with an image, a message and an action button. The constructor
 * stores the four values, and getStatusOptions packs them into a fresh StatusOptions on each call.
 */
package com.bralenix.android.widget.status;

import android.support.annotation.NonNull;
import android.support.annotation.DrawableRes;
import android.view.View;

/**
 * 包含一个Action按钮的提示，
 * 例如：网络异常类
 */
public class StatusAction implements Status {
    @DrawableRes
    private int mImageId;
    private String mMessage;
    private String mActionText;

    private View.OnClickListener mActionListener;

    /**
     * @param message 提示内容
     * @param imageResId 图片id，ic_status_offline
     * @param actionText 交互按钮的文本内容
     * @param actionListener 交互按钮的监听器
     */
    public StatusAction(@NonNull String message, @DrawableRes int imageResId,
                        @NonNull String actionText,
                        @NonNull View.OnClickListener actionListener) {
        mImageId = imageResId;
        mMessage = message;
        mActionText = actionText;
        mActionListener = actionListener;
    }

    @Override
    public StatusOptions getStatusOptions() {
        // Because the listener is set, StatusLayout shows the button and wires clicks to it. No
        // refresh listener is set, so pull-to-refresh stays disabled.
        return new StatusOptions.Builder()
                .isLoading(false)
                .message(mMessage)
                .imageRes(mImageId)
                .actionText(mActionText)
                .actionListener(mActionListener)
                .build();
    }
}
