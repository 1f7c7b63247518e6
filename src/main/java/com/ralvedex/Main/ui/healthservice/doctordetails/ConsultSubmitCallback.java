package com.ralvedex.Main.ui.healthservice.doctordetails;

import com.google.gson.m;
import com.ralvedex.Main.data.model.Resp;

/**
 * Sends a successful submit response to showSubmitResult.
 */
class ConsultSubmitCallback extends ConsultPresenterImpl.ConsultRespCallback<m> {
    final ConsultPresenterImpl presenter;

    ConsultSubmitCallback(ConsultPresenterImpl presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(Resp<m> resp) {
        presenter.getView().showSubmitResult(resp);
    }
}
