/*
 * Success handler for ConsultPresenterImpl.submitConsult; a response that passed the success check
 * in accept is shown through showSubmitResult.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.Resp;

class ConsultSubmitCallback extends ConsultPresenterImpl.ConsultRespCallback<JsonObject> {
    final ConsultPresenterImpl presenter;

    ConsultSubmitCallback(ConsultPresenterImpl presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(Resp<JsonObject> resp) {
        presenter.getView().showSubmitResult(resp);
    }
}
