package com.ralvedex.Main.ui.topic;

import com.ralvedex.Main.ui.base.BasePresenter;

/**
 * Calls onPraised on success.
 */
class DeleteSubscriber extends BasePresenter<TopicDetailContract.TopicDetailViewContract>.ResponseSubscriber<Void> {

    final TopicDetailPresenter presenter;

    DeleteSubscriber(TopicDetailPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override protected void success(Void t) {
        presenter.getView().onPraised();
    }
}
