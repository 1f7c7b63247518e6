/*
 * Describes an empty, non-loading state that the user can pull to refresh. The message, image and
 * refresh listener passed in are put into a new StatusOptions each time getStatusOptions is
 * called.
 */
package com.bralenix.android.widget.status;

import android.support.annotation.NonNull;
import android.support.annotation.DrawableRes;
import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 没有数据，但是可以下拉刷新
 * 例如：无内容类（内容可以下拉刷新）
 */
public class StatusCanRefreshEmpty implements Status {
    @DrawableRes
    private int mImageId;
    private String mMessage;

    private SwipeRefreshLayout.OnRefreshListener mRefreshListener;

    /**
     *
     * @param message 提示内容
     * @param imageResId 图片id
     * @param refreshListener 下拉刷新的监听器
     */
    public StatusCanRefreshEmpty(@NonNull String message, @DrawableRes int imageResId,
                                  @NonNull SwipeRefreshLayout.OnRefreshListener refreshListener) {
        mMessage = message;
        mImageId = imageResId;
        mRefreshListener = refreshListener;
    }

    @Override
    public StatusOptions getStatusOptions() {
        // With no action listener the button stays hidden, while the refresh listener makes
        // StatusLayout enable the swipe container.
        return new StatusOptions.Builder()
                .isLoading(false)
                .message(mMessage)
                .imageRes(mImageId)
                .refreshListener(mRefreshListener)
                .build();
    }
}
