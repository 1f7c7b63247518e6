/*
 * Subscriber that LoginPresenter.login attaches to its confirmRelationship request; on success it
 * ignores the LoginData and opens the main activity.
 */
package com.ralvedex.Main.ui.loginvf;

import com.ralvedex.Main.data.model.LoginData;
import com.ralvedex.Main.ui.base.BasePresenter;

class AccountLoginCallback extends BasePresenter<LoginContract.View2>.ResponseSubscriber<LoginData> {

    final LoginPresenter presenter;

    AccountLoginCallback(LoginPresenter presenter) {
        // ResponseSubscriber is an inner class of BasePresenter, so it must be bound to an
        // enclosing presenter instance here.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(LoginData loginData) {
        this.presenter.getView().openMainActivity();
    }
}
