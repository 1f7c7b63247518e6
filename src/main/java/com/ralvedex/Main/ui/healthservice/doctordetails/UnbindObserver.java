/*
 * Handles the response of DoctorDetailsPresenter.unbindDoctor, ignores the returned JSON, and
 * tells the view through onUnbound that the doctor was unbound.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import com.google.gson.JsonObject;
import com.ralvedex.Main.ui.base.BasePresenter;

class UnbindObserver
        extends BasePresenter<DoctorDetailsContract.DoctorDetailsContractView>.ResponseSubscriber<JsonObject> {
    final DoctorDetailsPresenter presenter;

    UnbindObserver(DoctorDetailsPresenter presenter) {
        // Qualified super call, needed because ResponseSubscriber is an inner class of
        // BasePresenter.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(JsonObject data) {
        presenter.getView().onUnbound();
    }
}
