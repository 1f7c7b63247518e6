package com.ralvedex.Main.ui.topic;

import com.ralvedex.Main.ui.base.BasePresenter;

/**
 * Calls onCollected on success.
 */
class ReplyCountSubscriber extends BasePresenter<TopicDetailContract.TopicDetailViewContract>.ResponseSubscriber<Void> {

    final TopicDetailPresenter presenter;

    ReplyCountSubscriber(TopicDetailPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override protected void success(Void t) {
        presenter.getView().onCollected();
    }
}
