/*
 * Success handler for ConsultPresenterImpl.fetchDetails that passes a successful response on to
 * the view's showSubmitResult.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.Resp;

class ConsultFetchCallback extends ConsultPresenterImpl.ConsultRespCallback<JsonObject> {
    final ConsultPresenterImpl presenter;

    ConsultFetchCallback(ConsultPresenterImpl presenter) {
        // Binds the inner superclass to this presenter, so accept checks that presenter's view.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(Resp<JsonObject> jsonObjectResp) {
        presenter.getView().showSubmitResult(jsonObjectResp);
    }
}
