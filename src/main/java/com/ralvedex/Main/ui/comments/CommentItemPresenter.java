/*
 * Runs per-comment actions (praise, delete, report, reply) through DataManager; each request is
 * registered with addSubscription and paired with a subscriber whose success handler calls back
 * the view. Row actions give their list position to the subscriber, so the callback can update
 * that row.
 */
package com.ralvedex.Main.ui.comments;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import javax.inject.Inject;

public class CommentItemPresenter extends BasePresenter<CommentItemContract.View2> implements CommentItemContract.Presenter {
    @Inject
    public CommentItemPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void praiseComment(Integer resType, String resId, int position) {
        // The position travels with the subscriber, not with the request, and comes back in
        // onItemPraised.
        addSubscription(getDataManager().addPraise(resType, resId, "-1"), new PraiseSubscriber(this, position));
    }

    @Override
    public void deleteComment(Integer resType, String resId, int position) {
        addSubscription(getDataManager().deleteMyComment(resType, resId), new DeleteSubscriber(this, position));
    }

    @Override
    public void addComment(String userId, String content, Integer resType, String resId) {
        // Argument order here is resType, userId, resId, content, which differs from
        // CommentsPresenter.addComment.
        addSubscription(getDataManager().addComments(resType, userId, resId, content), new AddReplySubscriber(this));
    }

    @Override
    public void reportComment(String resId, int resType, int position) {
        addSubscription(getDataManager().report(Integer.valueOf(resType), resId), new ReportSubscriber(this, position));
    }
}
