/*
 * Pairs the feedback form with a presenter that takes the contact and the content. The view gets
 * back the server's message string after a successful submission.
 */
package com.ralvedex.Main.ui.personal.feedback;

import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

/**
 * 意见反馈：反馈内容和联系方式
 */
interface FeedBackContract {

    interface View extends MvpView {
        void onFeedbackSubmitted(String message);
    }

    interface Presenter extends MvpPresenter<View> {
        /**
         * Parameter order is contact first, then content.
         */
        void submitFeedback(String contact, String content);
    }
}
