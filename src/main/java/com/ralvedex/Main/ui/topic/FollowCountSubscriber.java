package com.ralvedex.Main.ui.topic;

import com.ralvedex.Main.ui.base.BasePresenter;

/**
 * Calls onFollowed on success.
 */
class FollowCountSubscriber extends BasePresenter<TopicDetailContract.TopicDetailViewContract>.ResponseSubscriber<Void> {

    final TopicDetailPresenter presenter;

    FollowCountSubscriber(TopicDetailPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override protected void success(Void t) {
        presenter.getView().onFollowed();
    }
}
