/*
 * Holds what StatusLayout should show for one state and has no setters, so it is filled only
 * through the nested Builder. A Status implementation sets the fields it needs on a new Builder
 * and calls build. The private constructor copies every builder field, and StatusLayout then reads
 * them through the package-private getters.
 */
package com.bralenix.android.widget.status;

import android.support.annotation.DrawableRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import java.io.Serializable;

/**
 * 一些(状态)页面的公共选项.
 *
 * @see Status 调用方法请看Status，实现方法请看StatusProviderSample
 *
 * 继承视图还有:{@link com.bralenix.android.widget.status.StatusAction},{@link com.bralenix.android.widget.status.StatusCanRefreshEmpty},{@link com.bralenix.android.widget.status.StatusEmpty},{@link com.bralenix.android.widget.status.StatusLoading}.
 */
class StatusOptions implements Serializable {
    @DrawableRes
    private int imageRes;
    private boolean isLoading;
    /**
     * Only consulted when isLoading is true, to choose the animation view over the progress bar.
     */
    private boolean isLottieLoading;
    private String message;
    /**
     * Applied to the button only when non-empty; otherwise the button keeps its previous text.
     */
    private String actionText;

    private View.OnClickListener actionListener;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;

    View.OnClickListener getActionListener() {
        return actionListener;
    }

    String getActionText() {
        return actionText;
    }

    int getImageRes() {
        return imageRes;
    }

    String getMessage() {
        return message;
    }

    SwipeRefreshLayout.OnRefreshListener getRefreshListener() {
        return refreshListener;
    }

    boolean isLoading() {
        return isLoading;
    }

    boolean isLottieLoading() {
        return isLottieLoading;
    }

    /**
     * Copies the builder's values, so later changes to the builder do not alter an object already
     * built.
     */
    private StatusOptions(Builder builder) {
        imageRes = builder.imageRes;
        isLoading = builder.isLoading;
        isLottieLoading = builder.isLottieLoading;
        message = builder.message;
        actionText = builder.actionText;
        actionListener = builder.actionListener;
        refreshListener = builder.refreshListener;
    }

    /**
     * Fields left unset keep Java defaults of 0, false and null. StatusLayout treats these as no
     * image, not loading, no message, no button and no refresh.
     */
    static final class Builder {
        private int imageRes;
        private boolean isLoading;
        private boolean isLottieLoading;
        private String message;
        private String actionText;
        private View.OnClickListener actionListener;
        private SwipeRefreshLayout.OnRefreshListener refreshListener;

        Builder() {
        }

        Builder refreshListener(SwipeRefreshLayout.OnRefreshListener val) {
            refreshListener = val;
            return this;
        }

        Builder imageRes(int val) {
            imageRes = val;
            return this;
        }

        Builder isLoading(boolean val) {
            isLoading = val;
            return this;
        }

        Builder isLottieLoading(boolean val) {
            isLottieLoading = val;
            return this;
        }

        Builder actionText(String val) {
            actionText = val;
            return this;
        }

        Builder actionListener(View.OnClickListener val) {
            actionListener = val;
            return this;
        }
        
        public Builder message(String val) {
            message = val;
            return this;
        }

        /**
         * Each call returns a new StatusOptions, so one builder can produce several snapshots.
         */
        public StatusOptions build() {
            return new StatusOptions(this);
        }
    }
}
