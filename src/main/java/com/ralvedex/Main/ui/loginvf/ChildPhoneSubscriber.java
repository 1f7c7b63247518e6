/*
 * Handles the phone-list reply for ChildPhonePresenter. A missing or empty list becomes a message
 * that the health-care number has no reserved safe phone and cannot be bound yet; a non-empty list
 * goes to the view's safe-phone display.
 */
package com.ralvedex.Main.ui.loginvf;

import com.google.gson.JsonArray;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.loginvf.ChildPhoneContract.ChildPhoneContractView;

class ChildPhoneSubscriber extends BasePresenter<ChildPhoneContractView>.ResponseSubscriber<JsonArray> {
    final ChildPhonePresenter presenter;

    ChildPhoneSubscriber(ChildPhonePresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(JsonArray data) {
        if (data == null || data.size() <= 0) {
            presenter.getView().showMessage("该保健号未预留安全手机号码，暂不支持绑定！");
        } else {
            // The whole array is passed on as its JSON text rather than as parsed objects.
            presenter.getView().showSafePhone(data.toString());
        }
    }
}
