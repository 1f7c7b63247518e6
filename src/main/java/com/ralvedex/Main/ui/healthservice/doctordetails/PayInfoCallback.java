/*
 * Success handler for PayPresenterImpl.verifyPayment that passes the returned PayInfo to the
 * view's showPayInfo.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import com.ralvedex.Main.data.model.PayInfo;
import com.ralvedex.Main.ui.base.BasePresenter;

class PayInfoCallback extends BasePresenter<PayContract.PayView>.ResponseSubscriber<PayInfo> {
    final PayPresenterImpl presenter;

    PayInfoCallback(PayPresenterImpl presenter) {
        // Binds the inner ResponseSubscriber to this presenter.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(PayInfo result) {
        presenter.getView().showPayInfo(result);
    }
}
