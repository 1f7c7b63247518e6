/*
 * Subscriber for AccountLoginPresenter.loginByPhone; on successful phone and password login, it
 * passes the returned LoginData to the view's onLoginSuccess.
 */
package com.ralvedex.Main.ui.loginvf;

import com.ralvedex.Main.data.model.LoginData;
import com.ralvedex.Main.ui.base.BasePresenter;

class PhoneLoginCallback extends BasePresenter<AccountLoginContract.View2>.ResponseSubscriber<LoginData> {

    final AccountLoginPresenter presenter;

    PhoneLoginCallback(AccountLoginPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(LoginData loginData) {
        this.presenter.getView().onLoginSuccess(loginData);
    }
}
