/*
 * Subscriber for PhoneCodePresenter.resetPassword. On success it always starts the 60-second
 * countdown and re-enables resending, then checks the server's flag.
 */
package com.ralvedex.Main.ui.loginvf;

import com.ralvedex.Main.ui.base.BasePresenter;

class NewPhoneCheckCallback extends BasePresenter<PhoneCodeContract.View2>.ResponseSubscriber<String> {

    final PhoneCodePresenter presenter;

    NewPhoneCheckCallback(PhoneCodePresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(String accountFlag) {
        this.presenter.getView().showCountdown(60);
        this.presenter.getView().enableResend();
        // A null flag ends the handling with no hint. Any value other than newphoneUser also shows
        // no hint.
        if (accountFlag == null) {
            return;
        }
        if ("newphoneUser".equals(accountFlag)) {
            this.presenter.getView().showNewUserHint(true);
        }
    }
}
