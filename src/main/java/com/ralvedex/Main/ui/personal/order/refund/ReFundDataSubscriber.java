/*
 * Forwards successfully loaded refund data straight to the view's showRefundData, with no checks
 * or changes.
 */
package com.ralvedex.Main.ui.personal.order.refund;

import com.ralvedex.Main.data.model.ReFundData;
import com.ralvedex.Main.ui.base.BasePresenter;

class ReFundDataSubscriber extends BasePresenter<ReFundContract.View2>.ResponseSubscriber<ReFundData> {

  final ReFundPresenter presenter;

  ReFundDataSubscriber(ReFundPresenter presenter) {
    // Binds this inner subscriber to the given presenter as its enclosing instance.
    presenter.super();
    this.presenter = presenter;
  }

  @Override
  protected void success(ReFundData data) {
    presenter.getView().showRefundData(data);
  }
}
