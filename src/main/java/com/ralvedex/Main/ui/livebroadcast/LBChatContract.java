/*
 * Defines the comment-panel contract: the presenter loads, pages, sends, replies to, likes and
 * deletes comments by id, and the view has one callback per outcome. loadCommentPage carries a
 * starting primary key and a count, both as long values.
 */
package com.ralvedex.Main.ui.livebroadcast;

import com.ralvedex.Main.data.model.LBChatResult;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public class LBChatContract {
  interface ChatView extends MvpView {
    void showComments(LBChatResult chatResult);
    void showCommentSent();
    void showCommentEmpty();
    void showCommentDeleted();
    void showCommentLiked();
  }

  interface ChatPresenter extends MvpPresenter<ChatView> {
    void loadComments(String liveId);
    void loadCommentPage(String liveId, long startPrimaryKey, long count);
    void sendComment(String commentId, String resId, String resType, String content);
    void replyComment(String commentId, String content);
    void likeComment(String commentId, String resId);
    void deleteComment(String commentId);
  }
}
