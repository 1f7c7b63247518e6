/*
 * Subscriber for ReFundContract void actions: on success it shows a fixed success message, then
 * calls the view's onActionSuccess.
 */
package com.ralvedex.Main.ui.personal.order.refund;

import com.ralvedex.Main.ui.base.BasePresenter;

class ActionSubscriber extends BasePresenter<ReFundContract.View2>.ResponseSubscriber<Void> {

  final ReFundPresenter presenter;

  ActionSubscriber(ReFundPresenter presenter) {
    // presenter.super() makes the given presenter the enclosing instance of the inner
    // ResponseSubscriber, so inherited behaviour belongs to that presenter.
    presenter.super();
    this.presenter = presenter;
  }

  @Override
  protected void success(Void aVoid) {
    presenter.getView().showMessage("操作成功！");
    presenter.getView().onActionSuccess();
  }
}
