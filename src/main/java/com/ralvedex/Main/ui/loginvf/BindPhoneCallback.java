/*
 * Subscriber for PhoneCodePresenter.loginWithSmsCode; once binding by SMS code succeeds, it passes
 * the returned LoginData to the view's onLoginSuccess.
 */
package com.ralvedex.Main.ui.loginvf;

import com.ralvedex.Main.data.model.LoginData;
import com.ralvedex.Main.ui.base.BasePresenter;

class BindPhoneCallback extends BasePresenter<PhoneCodeContract.View2>.ResponseSubscriber<LoginData> {

    final PhoneCodePresenter presenter;

    BindPhoneCallback(PhoneCodePresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(LoginData loginData) {
        this.presenter.getView().onLoginSuccess(loginData);
    }
}
