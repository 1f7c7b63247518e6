/*
 * Handles the result of a refund submission: on success it shows the feed_back_success string
 * resource and then calls the view's onCommitSuccess.
 */
package com.ralvedex.Main.ui.personal.order.refund;

import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.BasePresenter;

class CommitRefundSubscriber extends BasePresenter<CommitRefundContract.View2>.ResponseSubscriber<Void> {

  final CommitRefundPresenter presenter;

  CommitRefundSubscriber(CommitRefundPresenter presenter) {
    // Binds this inner subscriber to the given presenter as its enclosing instance.
    presenter.super();
    this.presenter = presenter;
  }

  @Override
  protected void success(Void aVoid) {
    presenter.getView().showMessage(R.string.feed_back_success);
    presenter.getView().onCommitSuccess();
  }
}
