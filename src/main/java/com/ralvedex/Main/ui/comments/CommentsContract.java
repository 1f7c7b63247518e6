/*
 * Declares the calls between the comment-list screen and CommentsPresenter: the presenter loads
 * pages and posts top-level comments, and answers through onListLoaded and onCommentSent.
 */
package com.ralvedex.Main.ui.comments;

import com.ralvedex.Main.data.model.DataListResult;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public class CommentsContract {
    interface View2 extends MvpView {
        void onListLoaded(DataListResult result);

        void onCommentSent();
    }

    interface Presenter extends MvpPresenter<View2> {
        void loadComments(Integer resType, String resId, Integer page);

        void addComment(Integer resType, String resId, String content, String targetId);
    }


}
