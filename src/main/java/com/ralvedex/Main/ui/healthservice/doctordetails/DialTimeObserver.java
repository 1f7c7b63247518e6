/*
 * Handles the response of DoctorDetailsPresenter.fetchDialTime and hands the decoded
 * DoctorDialTime directly to the presenter's view for display.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import com.ralvedex.Main.data.model.DoctorDialTime;
import com.ralvedex.Main.ui.base.BasePresenter;

class DialTimeObserver extends BasePresenter<DoctorDetailsContract.DoctorDetailsContractView>.ResponseSubscriber<DoctorDialTime> {
    final DoctorDetailsPresenter presenter;

    DialTimeObserver(DoctorDetailsPresenter presenter) {
        // Outer-instance super call, needed because ResponseSubscriber is an inner class of
        // BasePresenter.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(DoctorDialTime data) {
        presenter.getView().showDialTime(data);
    }
}
