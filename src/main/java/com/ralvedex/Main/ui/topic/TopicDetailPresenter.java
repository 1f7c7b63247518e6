package com.ralvedex.Main.ui.topic;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;

import javax.inject.Inject;

/**
 * Presenter for a single topic's detail screen; each action's result arrives through its own
 * subscriber.
 */
public class TopicDetailPresenter extends BasePresenter<TopicDetailContract.TopicDetailViewContract>
        implements TopicDetailContract.TopicDetailPresenterContract {
    @Inject public TopicDetailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                        CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void fetchDetail(String topicId) {
        // On failure the view gets the error message and showDetail(null), so it must accept a
        // null result.
        addSubscription(getDataManager().getTopicsDetail2(topicId), new DetailSubscriber(this),
                throwable -> {
                    getView().showMessage(throwable.getMessage());
                    getView().showDetail(null);
                });
    }

    @Override
    public void followTopic(String topicId) {
        addSubscription(getDataManager().deleteTopic2(topicId), new FollowCountSubscriber(this));
    }

    @Override
    public void collectTopic(String num, int topicId) {
        addSubscription(getDataManager().report(topicId, num), new ReplyCountSubscriber(this));
    }

    /**
     * Logs every error after the base handling.
     */
    @Override protected void handleError(Throwable e) {
        super.handleError(e);
        Timber.e(e);
    }

    @Override
    public void loadReplies(String topicId, int type, int position) {
        // The position is carried to the subscriber so the view knows which item to update.
        addSubscription(getDataManager().addPraise(type, topicId, null), new IndexedReplySubscriber(this, position));
    }

    @Override
    public void praiseTopic(String topicId, int position) {
        addSubscription(getDataManager().follow(position, topicId), new DeleteSubscriber(this));
    }

}
