/*
 * Forwards a successful PayVerificationInfo response to the view's showVerification; verifyPay
 * uses it.
 */
package com.ralvedex.Main.ui.knowledgebase.knowledgecharge;

import com.ralvedex.Main.data.model.PayVerificationInfo;
import com.ralvedex.Main.ui.base.BasePresenter;

class PayStatusSubscriber extends BasePresenter<KnowledgePayContract.View>.ResponseSubscriber<PayVerificationInfo> {

  final KnowledgePayPresenter presenter;

  PayStatusSubscriber(KnowledgePayPresenter presenter) {
    // The qualified super call makes the given presenter the enclosing instance that the inner
    // ResponseSubscriber belongs to.
    presenter.super();
    this.presenter = presenter;
  }

  @Override
  protected void success(PayVerificationInfo payVerificationInfo) {
    presenter.getView().showVerification(payVerificationInfo);
  }
}
