/*
 * Handles the reply to the change-phone request: on success it ignores the JSON body and sends a
 * fixed message through showMessage3, the same view method BindPhoneCallback uses.
 */
package com.ralvedex.Main.ui.personal.childhomepage;

import com.google.gson.JsonObject;
import com.ralvedex.Main.ui.base.BasePresenter;

class ChangePhoneCallback extends BasePresenter<BindPhoneContract.View2>.ResponseSubscriber<JsonObject>{

    final BindPhonePresenter presenter;

    ChangePhoneCallback(BindPhonePresenter presenter) {
        // presenter.super() makes this presenter the enclosing instance of the inner
        // ResponseSubscriber.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(JsonObject data) {
        presenter.getView().showMessage3("修改手机号成功");
    }

}
