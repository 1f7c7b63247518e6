package com.ralvedex.Main.ui.topic;

import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

/**
 * Contract between the topic detail list screen and its presenter.
 */
public interface TopicDetailListContract {
    interface TopicDetailListPresenterContract extends MvpPresenter<TopicDetailListViewContract> {
        void checkAuthor(String authorId);

        void praiseReply(String replyId, int position);

        void addReply(String topicId, int position);

        void followAuthor(String topicId);
    }

    /**
     * Each on* method signals completion of the matching presenter action.
     */
    interface TopicDetailListViewContract extends MvpView {
        void showOwnerState(boolean isOwner);

        void onAuthorFollowed();

        void onReplyPraised();

        void onReplyAdded();
    }
}
