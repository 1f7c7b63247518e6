/*
 * Completes LBCommentPresenter.likeComment: on a successful Void reply the view's showCommentLiked
 * is called, with no data passed.
 */
package com.ralvedex.Main.ui.livebroadcast;

import com.ralvedex.Main.ui.base.BasePresenter;

class SendCommentSubscriber extends BasePresenter<LBChatContract.ChatView>.ResponseSubscriber<Void> {
  final LBCommentPresenter presenter;

  SendCommentSubscriber(LBCommentPresenter presenter) {
    presenter.super();
    this.presenter = presenter;
  }

  @Override
  protected void success(Void result) {
    presenter.getView().showCommentLiked();
  }
}
