/*
 * Subscriber for PhoneCodePresenter.verifyChildId; on successful login, the returned LoginData
 * goes directly to the view's onLoginSuccess.
 */
package com.ralvedex.Main.ui.loginvf;

import com.ralvedex.Main.data.model.LoginData;
import com.ralvedex.Main.ui.base.BasePresenter;

class LoginDataCallback extends BasePresenter<PhoneCodeContract.View2>.ResponseSubscriber<LoginData> {

    final PhoneCodePresenter presenter;

    LoginDataCallback(PhoneCodePresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(LoginData data) {
        this.presenter.getView().onLoginSuccess(data);
    }
}
