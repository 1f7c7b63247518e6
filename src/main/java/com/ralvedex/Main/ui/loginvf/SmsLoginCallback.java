/*
 * Subscriber for LoginPresenter.loginByCode; on success it discards the LoginData and opens the
 * main activity on the view.
 */
package com.ralvedex.Main.ui.loginvf;

import com.ralvedex.Main.data.model.LoginData;
import com.ralvedex.Main.ui.base.BasePresenter;

class SmsLoginCallback extends BasePresenter<LoginContract.View2>.ResponseSubscriber<LoginData> {

    final LoginPresenter presenter;

    SmsLoginCallback(LoginPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(LoginData loginData) {
        this.presenter.getView().openMainActivity();
    }
}
