/*
 * Handles the confirmPhoneUsers response for OpenLoginPresenter and keeps the child name that was
 * sent, to choose the success path.
 */
package com.ralvedex.Main.ui.loginvf;

import com.ralvedex.Main.data.model.LoginData;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.StringUtils;

class OpenLoginCallback extends BasePresenter<VerifyByChildNameContract.VerifyByChildNameContractView>.ResponseSubscriber<LoginData> {

    final OpenLoginPresenter presenter;
    final String childName;

    OpenLoginCallback(OpenLoginPresenter presenter, String childName) {
        presenter.super();
        this.presenter = presenter;
        this.childName = childName;
    }

    @Override
    protected void success(LoginData loginData) {
        // An empty child name leads to showVerifySuccess; any other name opens the main activity
        // directly.
        if (StringUtils.isEmpty(this.childName)) {
            this.presenter.getView().showVerifySuccess();
        } else {
            this.presenter.getView().openMainActivity();
        }
    }
}
