/*
 * Completes LBCommentPresenter.deleteComment: a successful Void reply calls showCommentDeleted on
 * the view, and only the success path is overridden here.
 */
package com.ralvedex.Main.ui.livebroadcast;

import com.ralvedex.Main.ui.base.BasePresenter;

class DeleteCommentSubscriber extends BasePresenter<LBChatContract.ChatView>.ResponseSubscriber<Void> {
  final LBCommentPresenter presenter;

  DeleteCommentSubscriber(LBCommentPresenter presenter) {
    presenter.super();
    this.presenter = presenter;
  }

  @Override
  protected void success(Void result) {
    presenter.getView().showCommentDeleted();
  }
}
