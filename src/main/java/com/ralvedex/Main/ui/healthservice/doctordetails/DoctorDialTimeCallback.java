/*
 * Handles dial-time results for DoctorDetailsPresenterImpl by forwarding each received
 * DoctorDialTime to the presenter's view through showDialTime.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import com.ralvedex.Main.data.model.DoctorDialTime;
import com.ralvedex.Main.ui.base.BasePresenter;

class DoctorDialTimeCallback extends BasePresenter<DoctorDetailsContract2.DoctorDetailsView>.ResponseSubscriber<DoctorDialTime> {

    final DoctorDetailsPresenterImpl presenter;

    DoctorDialTimeCallback(DoctorDetailsPresenterImpl presenter) {
        // Binds the presenter as the enclosing instance of the inner ResponseSubscriber class.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(DoctorDialTime data) {
        presenter.getView().showDialTime(data);
    }
}
