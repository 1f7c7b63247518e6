/*
 * On a successful add-child reply, the subscriber tells the view to open the main screen.
 */
package com.ralvedex.Main.ui.loginvf;

import com.ralvedex.Main.data.model.LoginData;
import com.ralvedex.Main.ui.base.BasePresenter;

class NewChildSubscriber extends BasePresenter<NewChildContract.NewChildContractView>.ResponseSubscriber<LoginData> {
     final NewChildPresenter presenter;

    NewChildSubscriber(NewChildPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(LoginData data) {
        presenter.getView().openMainActivity();
    }
}
