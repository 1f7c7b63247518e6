/*
 * Completes the setNewPassword flow: the LoginData from a successful reply is handed to the view's
 * onPasswordSet, which decides what happens next.
 */
package com.ralvedex.Main.ui.loginvf;

import com.ralvedex.Main.data.model.LoginData;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.loginvf.SetSecretContract.SetSecretContractView;

class SetSecretSubscriber extends BasePresenter<SetSecretContractView>.ResponseSubscriber<LoginData> {
    final SetSecretPresenter presenter;

    SetSecretSubscriber(SetSecretPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(LoginData data) {
        presenter.getView().onPasswordSet(data);
    }
}
