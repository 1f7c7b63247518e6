/*
 * Subscriber for PhoneCodePresenter.queryPhoneStatus; on success it starts a 60-second countdown
 * on the view and re-enables resending.
 */
package com.ralvedex.Main.ui.loginvf;

import com.ralvedex.Main.ui.base.BasePresenter;

class CodeSentCallback extends BasePresenter<PhoneCodeContract.View2>.ResponseSubscriber<Void> {

    final PhoneCodePresenter presenter;

    CodeSentCallback(PhoneCodePresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(Void aVoid) {
        this.presenter.getView().showCountdown(60);
        this.presenter.getView().enableResend();
    }
}
