package com.ralvedex.Main.ui.topic;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class TopicDetailListPresenter extends BasePresenter<TopicDetailListContract.TopicDetailListViewContract>
        implements TopicDetailListContract.TopicDetailListPresenterContract {
    @Inject public TopicDetailListPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void checkAuthor(String authorId) {
        // No logged-in user (empty id) is treated as not the author, so owner-only state is never
        // shown then.
        String currentUserId = getDataManager().getUserSession().getChildId();
        if (!StringUtils.isEmpty(currentUserId)) {
            getView().showOwnerState(currentUserId.equals(authorId));
        } else {
            getView().showOwnerState(false);
        }
    }

    @Override
    public void addReply(String commentId, int type) {
        // Each action pairs one request with a subscriber that calls back a single view method on
        // success.
        addSubscription(getDataManager().addPraise(type, commentId, null), new ReplySubscriber(this));
    }

    @Override
    public void praiseReply(String commentId, int type) {
        addSubscription(getDataManager().report(type, commentId), new PraiseSubscriber(this));
    }

    @Override
    public void followAuthor(String authorId) {
        addSubscription(getDataManager().deleteTopic2(authorId), new FollowSubscriber(this));
    }
}
