/*
 * Subscriber for PhoneCodePresenter.registerAccount; once the phone, ID and code binding succeeds,
 * the returned LoginData goes to the view's onLoginSuccess.
 */
package com.ralvedex.Main.ui.loginvf;

import com.ralvedex.Main.data.model.LoginData;
import com.ralvedex.Main.ui.base.BasePresenter;

class RegisterCallback extends BasePresenter<PhoneCodeContract.View2>.ResponseSubscriber<LoginData> {

    final PhoneCodePresenter presenter;

    RegisterCallback(PhoneCodePresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(LoginData loginData) {
        this.presenter.getView().onLoginSuccess(loginData);
    }
}
