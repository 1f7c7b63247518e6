package com.ralvedex.Main.ui.healthservice.doctordetails;

import com.google.gson.m;
import com.ralvedex.Main.ui.base.BasePresenter;

/**
 * Notifies the view once unbinding succeeds.
 */
class UnbindObserver
        extends BasePresenter<DoctorDetailsContract.DoctorDetailsContractView>.ResponseSubscriber<m> {
    final DoctorDetailsPresenter presenter;

    UnbindObserver(DoctorDetailsPresenter presenter) {
        this.presenter = presenter;
        presenter.super();
    }

    @Override
    protected void success(m data) {
        presenter.getView().onUnbound();
    }
}
