/*
 * Handles the response of DoctorDetailsPresenter.loadDoctorDetail and passes the decoded
 * DoctorDetailInfo to the view's showDoctorDetail.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import com.ralvedex.Main.data.model.DoctorDetailInfo;
import com.ralvedex.Main.ui.base.BasePresenter;

class ShowDetailObserver
        extends BasePresenter<DoctorDetailsContract.DoctorDetailsContractView>.ResponseSubscriber<DoctorDetailInfo> {
    final DoctorDetailsPresenter presenter;

    ShowDetailObserver(DoctorDetailsPresenter presenter) {
        // Outer-instance super call, needed because ResponseSubscriber is an inner class of
        // BasePresenter.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(DoctorDetailInfo data) {
        presenter.getView().showDoctorDetail(data);
    }
}
