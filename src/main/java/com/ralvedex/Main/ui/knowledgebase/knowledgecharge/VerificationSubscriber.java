/*
 * Hands a successful PayVerificationInfo response to the view's showVerification; submitPay uses
 * it, and its body matches PayStatusSubscriber.
 */
package com.ralvedex.Main.ui.knowledgebase.knowledgecharge;

import com.ralvedex.Main.data.model.PayVerificationInfo;
import com.ralvedex.Main.ui.base.BasePresenter;

class VerificationSubscriber extends BasePresenter<KnowledgePayContract.View>.ResponseSubscriber<PayVerificationInfo> {

  final KnowledgePayPresenter presenter;

  VerificationSubscriber(KnowledgePayPresenter presenter) {
    presenter.super();
    this.presenter = presenter;
  }

  @Override
  protected void success(PayVerificationInfo payVerificationInfo) {
    // getView is read when the response arrives, so whichever view is attached then receives the
    // result.
    presenter.getView().showVerification(payVerificationInfo);
  }
}
