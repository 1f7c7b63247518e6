/*
 * Requires non-empty feedback content, then submits it together with the contact string. On
 * success the server's string goes to the view's onFeedbackSubmitted.
 */
package com.ralvedex.Main.ui.personal.feedback;

import com.ralvedex.Main.R;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Reports validation problems and results through the attached FeedBackContract.View.
 */
public class FeedBackPresenter extends BasePresenter<FeedBackContract.View> implements FeedBackContract.Presenter {

    @Inject
    public FeedBackPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * 反馈内容必填；不带图片
     */
    @Override
    public void submitFeedback(String contact, String content) {
        // Only the content is checked. The contact is sent even when it is empty.
        if (StringUtils.isEmpty(content)) {
            getView().showMessage(R.string.hint_input_feedback);
            return;
        }
        // The third argument is always passed as an empty string.
        addSubscription(getDataManager().addFeedback2(contact, content, ""), new ResponseSubscriber<String>() {
            @Override
            protected void success(String data) {
                // The view handles an empty message by falling back to its own success text.
                getView().onFeedbackSubmitted(data);
            }
        });
    }
}
