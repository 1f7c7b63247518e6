/*
 * Passes a page of HighRiskDoctor items from SpecialistConsultPresenter's request straight to the
 * view's shared showList.
 */
package com.ralvedex.Main.ui.specialty;

import com.ralvedex.Main.data.model.HighRiskDoctor;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.ui.base.BasePresenter;

class HighRiskDoctorCallback extends BasePresenter<SpecialistContract.View>.ResponseSubscriber<ListResp.ListBody<HighRiskDoctor>> {
    final SpecialistConsultPresenter presenter;


    HighRiskDoctorCallback(SpecialistConsultPresenter presenter) {
        // ResponseSubscriber is an inner class of BasePresenter, so the qualified super call must
        // supply the presenter as its enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(ListResp.ListBody<HighRiskDoctor> highRiskDoctors) {
        presenter.getView().showList(highRiskDoctors);
    }
}
