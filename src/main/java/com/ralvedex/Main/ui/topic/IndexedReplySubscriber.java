package com.ralvedex.Main.ui.topic;

import com.ralvedex.Main.ui.base.BasePresenter;

/**
 * Remembers the position given at request time and reports it back on success.
 */
class IndexedReplySubscriber extends BasePresenter<TopicDetailContract.TopicDetailViewContract>.ResponseSubscriber<Void> {

    final TopicDetailPresenter presenter;
    final int position;

    IndexedReplySubscriber(TopicDetailPresenter presenter, int position) {
        presenter.super();
        this.presenter = presenter;
        this.position = position;
    }

    @Override protected void success(Void t) {
        presenter.getView().showReplies(position);
    }
}
