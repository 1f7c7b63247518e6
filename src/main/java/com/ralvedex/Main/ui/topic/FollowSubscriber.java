package com.ralvedex.Main.ui.topic;

import com.ralvedex.Main.ui.base.BasePresenter;

/**
 * Calls onAuthorFollowed after the request in followAuthor succeeds.
 */
class FollowSubscriber extends BasePresenter<TopicDetailListContract.TopicDetailListViewContract>.ResponseSubscriber<Void> {

    final TopicDetailListPresenter presenter;

    FollowSubscriber(TopicDetailListPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override protected void success(Void t) {
        presenter.getView().onAuthorFollowed();
    }
}
