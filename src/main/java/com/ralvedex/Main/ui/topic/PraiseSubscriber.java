package com.ralvedex.Main.ui.topic;

import com.ralvedex.Main.ui.base.BasePresenter;

/**
 * Calls onReplyPraised after the request in praiseReply succeeds.
 */
class PraiseSubscriber extends BasePresenter<TopicDetailListContract.TopicDetailListViewContract>.ResponseSubscriber<Void> {

    final TopicDetailListPresenter presenter;

    PraiseSubscriber(TopicDetailListPresenter presenter) {
        // Qualified super call is needed because ResponseSubscriber is an inner class of the
        // presenter.
        presenter.super();
        this.presenter = presenter;
    }

    @Override protected void success(Void t) {
        presenter.getView().onReplyPraised();
    }
}
