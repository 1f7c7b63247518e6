/*
 * Forwards a successful PayInfo response to the view's showPayInfo; it is the subscriber that
 * fetchPayStatus uses.
 */
package com.ralvedex.Main.ui.knowledgebase.knowledgecharge;

import com.ralvedex.Main.data.model.PayInfo;
import com.ralvedex.Main.ui.base.BasePresenter;

class PayInfoSubscriber extends BasePresenter<KnowledgePayContract.View>.ResponseSubscriber<PayInfo> {

  final KnowledgePayPresenter presenter;

  PayInfoSubscriber(KnowledgePayPresenter presenter) {
    presenter.super();
    this.presenter = presenter;
  }


  @Override
  protected void success(PayInfo info) {
    presenter.getView().showPayInfo(info);
  }
}
