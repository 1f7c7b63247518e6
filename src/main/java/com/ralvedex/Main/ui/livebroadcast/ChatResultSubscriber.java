/*
 * Receives a page of chat comments requested by LBCommentPresenter.loadCommentPage and, on
 * success, hands the LBChatResult unchanged to the view's showComments.
 */
package com.ralvedex.Main.ui.livebroadcast;

import com.ralvedex.Main.data.model.LBChatResult;
import com.ralvedex.Main.ui.base.BasePresenter;

class ChatResultSubscriber extends BasePresenter<LBChatContract.ChatView>.ResponseSubscriber<LBChatResult> {
  final LBCommentPresenter presenter;

  ChatResultSubscriber(LBCommentPresenter presenter) {
    presenter.super();
    this.presenter = presenter;
  }

  @Override
  protected void success(LBChatResult result) {
    presenter.getView().showComments(result);
  }
}
