/*
 * Handles the reply to the bind-phone request: on success it ignores the JSON body and sends a
 * fixed message to the view through showMessage3.
 */
package com.ralvedex.Main.ui.personal.childhomepage;

import com.google.gson.JsonObject;
import com.ralvedex.Main.ui.base.BasePresenter;

class BindPhoneCallback extends BasePresenter<BindPhoneContract.View2>.ResponseSubscriber<JsonObject>{

    final BindPhonePresenter presenter;

    BindPhoneCallback(BindPhonePresenter presenter) {
        // presenter.super() makes this presenter the enclosing instance of the inner
        // ResponseSubscriber.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(JsonObject data) {
        presenter.getView().showMessage3("绑定手机号成功");
    }

}
