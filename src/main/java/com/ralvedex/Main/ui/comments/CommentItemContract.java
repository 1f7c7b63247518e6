/*
 * Declares the calls between the comment-row presenter and its view: each row action takes the
 * row's list position, which the presenter hands back in the matching onItem callback so the view
 * can update that same row.
 */
package com.ralvedex.Main.ui.comments;

import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public interface CommentItemContract {
    interface View2 extends MvpView {
        void onItemDeleted(int position);

        void onItemReported(int position);

        void onItemPraised(int position);

        void onCommentAdded();
    }


    interface Presenter extends MvpPresenter<View2> {
        void praiseComment(Integer resType, String resId, int position);

        void addComment(String userId, String content, Integer resType, String resId);

        void deleteComment(Integer resType, String resId, int position);

        void reportComment(String resId, int resType, int position);
    }

}
