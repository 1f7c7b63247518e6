/*
 * Pairs the topic-publishing screen with its presenter: the view asks for topic types and submits
 * a post, and the presenter answers through showTopicTypes or onPublishSuccess, plus the inherited
 * MvpView calls.
 */
package com.ralvedex.Main.ui.topic;

import com.bralenix.android.imageselector.entry.Image;
import com.ralvedex.Main.data.model.TopicTypeBeam;
import com.ralvedex.Main.ui.base.BaseActivity;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

import java.util.ArrayList;
import java.util.List;

public class TopicContract {

    interface Presenter extends MvpPresenter<View> {

        void loadTopicTypes();

        void publishTopic(BaseActivity activity, ArrayList<Image> images, String title, String des, TopicTypeBeam.TopicType topicType);
    }

    interface View extends MvpView {

        void showTopicTypes(List<TopicTypeBeam.TopicType> topicTypes);

        void onPublishSuccess();
    }
}
