/*
 * Loads comment pages and posts top-level comments through DataManager, with
 * LoadCommentsSubscriber and AddCommentSubscriber handling success. Errors that reach handleError
 * also push a null result to the view so its refresh indicator stops.
 */
package com.ralvedex.Main.ui.comments;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import timber.log.Timber;

import javax.inject.Inject;

public class CommentsPresenter extends BasePresenter<CommentsContract.View2> implements CommentsContract.Presenter {

    @Inject
    public CommentsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadComments(Integer resType, String resId, Integer page) {
        // page is unboxed here, so a null page throws NullPointerException.
        addSubscription(getDataManager().getCommentsList(resType, resId, page.intValue()), new LoadCommentsSubscriber(this));
    }

    @Override
    protected void handleError(Throwable e) {
        super.handleError(e);
        Timber.e(e);
        // onListLoaded(null) only stops the refresh; the shown items stay as they were.
        getView().onListLoaded(null);
    }

    @Override
    public void addComment(Integer resType, String resId, String content, String targetId) {
        addSubscription(getDataManager().addComments(resType, resId, content, targetId), new AddCommentSubscriber(this));
    }


}
