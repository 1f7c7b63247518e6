package com.ralvedex.Main.ui.main.growthtree;

import com.ralvedex.Main.ui.base.BasePresenter;

class SendCallback
    extends BasePresenter<GrowthSendContract.View2>.ResponseSubscriber<Void> {
  final GrowthSendPresenter presenter;

  SendCallback(GrowthSendPresenter presenter) {
    presenter.super();
    this.presenter = presenter;
  }

  /**
   * Assumes the view is still attached when the response arrives.
   */
  @Override protected void success(Void result) {
    presenter.getView().onSendSuccess();
  }
}
