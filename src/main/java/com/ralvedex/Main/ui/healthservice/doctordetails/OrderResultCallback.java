/*
 * Handles order results for DoctorDetailsPresenterImpl: success hands the JSON payload to
 * showOrderResult, and a reported failure shows the response message on the view.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.Resp;

class OrderResultCallback extends DoctorDetailsPresenterImpl.ResponseCallback<JsonObject> {
    final DoctorDetailsPresenterImpl presenter;
    final String doctorId;
    final String extra;

    /**
     * loadDoctorInfo passes its orderNo as doctorId and its packMealId as extra; both go back to
     * the view unchanged.
     */
    OrderResultCallback(DoctorDetailsPresenterImpl presenter, String doctorId, String extra) {
        presenter.super();
        this.presenter = presenter;
        this.doctorId = doctorId;
        this.extra = extra;
    }

    @Override
    protected void onFailure(Resp<JsonObject> resp) {
        presenter.getView().showMessage(resp.getMessage());
    }

    @Override
    protected void onSuccess(JsonObject jsonObject) {
        presenter.getView().showOrderResult(doctorId, extra, jsonObject);
    }
}
