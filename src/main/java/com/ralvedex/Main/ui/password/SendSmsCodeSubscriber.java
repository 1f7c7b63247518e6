/*
 * Receives the phone number looked up for a child ID and writes it into the child-ID reset view
 * through setPhoneNumber.
 */
package com.ralvedex.Main.ui.password;

import com.ralvedex.Main.data.model.PhoneData;
import com.ralvedex.Main.ui.base.BasePresenter;

class SendSmsCodeSubscriber extends BasePresenter<ResetPasswordByChildIdContract.View>.ResponseSubscriber<PhoneData> {

    final ResetPasswordByChildIdPresenter presenter;

    SendSmsCodeSubscriber(ResetPasswordByChildIdPresenter presenter) {
        // presenter.super() makes the given presenter the enclosing instance of this inner
        // ResponseSubscriber.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(PhoneData resp) {
        presenter.getView().setPhoneNumber(resp.getPhone());
    }

}
