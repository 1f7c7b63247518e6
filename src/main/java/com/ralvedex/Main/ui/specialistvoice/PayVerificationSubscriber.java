/*
 * Receives the result of the payment verification started by SpecialistVoicePayPresenter.verifyPay
 * and passes it to that presenter's view through showVerification.
 */
package com.ralvedex.Main.ui.specialistvoice;

import com.ralvedex.Main.data.model.PayVerificationInfo;
import com.ralvedex.Main.ui.base.BasePresenter;

class PayVerificationSubscriber
    extends BasePresenter<SpecialistVoicePayContract.View2>.ResponseSubscriber<PayVerificationInfo> {
  final SpecialistVoicePayPresenter presenter;

  PayVerificationSubscriber(final SpecialistVoicePayPresenter presenter) {
    // ResponseSubscriber is an inner class of BasePresenter, so this qualified super call makes
    // the given presenter its enclosing instance.
    presenter.super();
    this.presenter = presenter;
  }

  @Override
  protected void success(final PayVerificationInfo payVerificationInfo) {
    this.presenter.getView().showVerification(payVerificationInfo);
  }
}
