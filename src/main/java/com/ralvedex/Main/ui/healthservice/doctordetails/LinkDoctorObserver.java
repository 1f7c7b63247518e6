/*
 * Receives the addQuestion response through DoctorDetailsPresenter.SuccessObserver and passes the
 * whole Resp to the view's showLinkResult.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.Resp;

class LinkDoctorObserver extends DoctorDetailsPresenter.SuccessObserver<JsonObject> {
    final DoctorDetailsPresenter presenter;

    LinkDoctorObserver(DoctorDetailsPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(Resp<JsonObject> data) {
        // This runs only after SuccessObserver has confirmed that a view is attached and the
        // response is successful.
        presenter.getView().showLinkResult(data);
    }
}
