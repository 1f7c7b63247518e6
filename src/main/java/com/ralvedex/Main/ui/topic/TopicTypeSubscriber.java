/*
 * Handles the getTopicType2 result for PublishTopicPresenter by passing the beam's topic type list
 * to showTopicTypes on the presenter's view.
 */
package com.ralvedex.Main.ui.topic;

import com.ralvedex.Main.data.model.TopicTypeBeam;
import com.ralvedex.Main.ui.base.BasePresenter;

class TopicTypeSubscriber extends BasePresenter<TopicContract.View>.ResponseSubscriber<TopicTypeBeam> {
    final PublishTopicPresenter presenter;

    TopicTypeSubscriber(PublishTopicPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(TopicTypeBeam beam) {
        presenter.getView().showTopicTypes(beam.getTopicType());
    }
}
