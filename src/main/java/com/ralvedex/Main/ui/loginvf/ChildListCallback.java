/*
 * Subscriber for AccountLoginPresenter.queryChildList. It forwards the Gson JsonArray it receives
 * to the view's showPhoneList as JSON text, unchanged.
 */
package com.ralvedex.Main.ui.loginvf;

import com.google.gson.JsonArray;
import com.ralvedex.Main.ui.base.BasePresenter;

class ChildListCallback extends BasePresenter<AccountLoginContract.View2>.ResponseSubscriber<JsonArray> {

    final AccountLoginPresenter presenter;

    ChildListCallback(AccountLoginPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(JsonArray json) {
        this.presenter.getView().showPhoneList(json.toString());
    }
}
