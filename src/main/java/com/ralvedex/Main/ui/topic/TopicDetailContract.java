package com.ralvedex.Main.ui.topic;

import com.ralvedex.Main.data.model.TopicDetailResult;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public class TopicDetailContract {
    /**
     * The detail view's callbacks report success only; failures go to the presenter's error
     * handling.
     */
    interface TopicDetailPresenterContract extends MvpPresenter<TopicDetailViewContract> {
        void fetchDetail(String key);

        void followTopic(String topicId);

        void collectTopic(String topicId, int position);

        void loadReplies(String topicId, int cat, int position);

        void praiseTopic(String topicId, int position);
    }

    /**
     * Each callback is invoked by one success subscriber after its request completes.
     */
    interface TopicDetailViewContract extends MvpView {
        void showDetail(TopicDetailResult result);

        void showReplies(int position);

        void onPraised();

        void onCollected();

        void onFollowed();
    }
}
