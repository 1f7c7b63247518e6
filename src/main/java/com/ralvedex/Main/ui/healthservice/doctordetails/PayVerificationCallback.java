/*
 * Handles the pay-type selection response. Success shows the verification info; a "fail" response
 * resets the view's payment state and shows the server's message.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import com.ralvedex.Main.data.model.PayVerificationInfo;
import com.ralvedex.Main.data.model.Resp;

class PayVerificationCallback extends PayPresenterImpl.PayRespCallback<PayVerificationInfo> {
    final PayPresenterImpl presenter;

    PayVerificationCallback(PayPresenterImpl presenter) {
        // Binds the inner PayRespCallback to this presenter.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onFailure(Resp<PayVerificationInfo> resp) {
        presenter.getView().resetPayState();
        presenter.getView().showMessage(resp.getMessage());
    }

    @Override
    protected void onSuccess(PayVerificationInfo payInfo) {
        presenter.getView().showVerificationInfo(payInfo);
    }
}
