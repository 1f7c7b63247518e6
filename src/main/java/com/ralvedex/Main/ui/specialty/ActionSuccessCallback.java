package com.ralvedex.Main.ui.specialty;

import com.ralvedex.Main.ui.base.BasePresenter;

/**
 * The response JSON is ignored; only success is reported.
 */
class ActionSuccessCallback extends BasePresenter<SpecialistContract.View>.ResponseSubscriber<com.google.gson.m> {
    final SpecialistConsultPresenter presenter;


    ActionSuccessCallback(SpecialistConsultPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(com.google.gson.m response) {
        presenter.getView().showActionSuccess();
    }
}
