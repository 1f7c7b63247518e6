/*
 * Handles the response of the doctor-binding request that DoctorDetailsPresenter.bindDoctor
 * starts, and forwards a fixed confirmation message together with the returned JSON to that
 * presenter's view.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import com.google.gson.JsonObject;
import com.ralvedex.Main.ui.base.BasePresenter;

class BindDoctorObserver extends BasePresenter<DoctorDetailsContract.DoctorDetailsContractView>.ResponseSubscriber<JsonObject> {
    final DoctorDetailsPresenter presenter;

    BindDoctorObserver(DoctorDetailsPresenter presenter) {
        // ResponseSubscriber is an inner class of BasePresenter, so it can only be constructed
        // through an outer presenter instance, which this qualified super call supplies.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(JsonObject data) {
        presenter.getView().showBindResult("关联医生成功", data);
    }
}
