package com.ralvedex.Main.ui.healthservice.doctordetails;

import com.google.gson.m;
import com.ralvedex.Main.data.model.Resp;

/**
 * Hands the whole Resp to the view, not just its data.
 */
class LinkDoctorObserver extends DoctorDetailsPresenter.SuccessObserver<m> {
    final DoctorDetailsPresenter presenter;

    LinkDoctorObserver(DoctorDetailsPresenter presenter) {
        this.presenter = presenter;
        presenter.super();
    }

    @Override
    protected void onSuccess(Resp<m> data) {
        presenter.getView().showLinkResult(data);
    }
}
