/*
 * Handles the addTopic2 result: on success it shows the success message and then calls
 * onPublishSuccess on the presenter's view.
 */
package com.ralvedex.Main.ui.topic;

import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.BasePresenter;

class PublishTopicSubscriber extends BasePresenter<TopicContract.View>.ResponseSubscriber<Void> {
    final PublishTopicPresenter presenter;

    PublishTopicSubscriber(PublishTopicPresenter presenter) {
        // Binds this inner-class subscriber to the given presenter instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(Void result) {
        presenter.getView().showMessage(R.string.msg_publish_topic_success);
        presenter.getView().onPublishSuccess();
    }
}
