/*
 * Subscriber for PhoneCodePresenter.bindPhone that shows the child info carried in the returned
 * LoginData.
 */
package com.ralvedex.Main.ui.loginvf;

import com.ralvedex.Main.data.model.LoginData;
import com.ralvedex.Main.ui.base.BasePresenter;

class ChildInfoCallback extends BasePresenter<PhoneCodeContract.View2>.ResponseSubscriber<LoginData> {

    final PhoneCodePresenter presenter;

    ChildInfoCallback(PhoneCodePresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(LoginData loginData) {
        // If the response or its child info is null, the callback does nothing and the view gets
        // no call.
        if (loginData != null && loginData.getChildInfo() != null) {
            this.presenter.getView().showChildInfo(loginData.getChildInfo());
        }
    }
}
