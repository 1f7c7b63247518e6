package com.ralvedex.Main.ui.topic;

import com.ralvedex.Main.ui.base.BasePresenter;

/**
 * Calls onReplyAdded after the request in addReply succeeds.
 */
class ReplySubscriber extends BasePresenter<TopicDetailListContract.TopicDetailListViewContract>.ResponseSubscriber<Void> {

    final TopicDetailListPresenter presenter;

    ReplySubscriber(TopicDetailListPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override protected void success(Void t) {
        presenter.getView().onReplyAdded();
    }
}
