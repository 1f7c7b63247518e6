/*
 * Delivers dial-time results for ShowDialTimePresenterImpl by forwarding each received
 * DoctorDialTime to the presenter's view.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import com.ralvedex.Main.data.model.DoctorDialTime;
import com.ralvedex.Main.ui.base.BasePresenter;

class ShowDialTimeCallback extends BasePresenter<ShowDialTimeContract.ShowDialTimeView>.ResponseSubscriber<DoctorDialTime> {

    final ShowDialTimePresenterImpl presenter;

    ShowDialTimeCallback(ShowDialTimePresenterImpl presenter) {
        // Makes the presenter the enclosing instance of the inner ResponseSubscriber base class.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(DoctorDialTime data) {
        presenter.getView().showDialTime(data);
    }
}
