/*
 * Response subscriber for the profile request; on success it passes the DoctorInfo to the
 * presenter's current view.
 */
package com.ralvedex.Main.ui.doctorvf;

import com.ralvedex.Main.data.model.DoctorInfo;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.doctorvf.DoctorInfoContract.DoctorInfoContractView;

class DoctorInfoSubscriber extends BasePresenter<DoctorInfoContractView>.ResponseSubscriber<DoctorInfo> {
    final DoctorInfoPresenter presenter;

    DoctorInfoSubscriber(DoctorInfoPresenter presenter) {
        // ResponseSubscriber is an inner class of BasePresenter, so it needs an enclosing
        // presenter instance, supplied through presenter.super().
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(DoctorInfo data) {
        presenter.getView().showDoctorInfo(data);
    }
}
