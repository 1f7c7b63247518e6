/*
 * Subscriber for PhoneCodePresenter.changePhone; on success it discards the LoginData and opens
 * the main activity directly.
 */
package com.ralvedex.Main.ui.loginvf;

import com.ralvedex.Main.data.model.LoginData;
import com.ralvedex.Main.ui.base.BasePresenter;

class ChangePhoneCallback extends BasePresenter<PhoneCodeContract.View2>.ResponseSubscriber<LoginData> {

    final PhoneCodePresenter presenter;

    ChangePhoneCallback(PhoneCodePresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(LoginData loginData) {
        this.presenter.getView().openMainActivity();
    }
}
