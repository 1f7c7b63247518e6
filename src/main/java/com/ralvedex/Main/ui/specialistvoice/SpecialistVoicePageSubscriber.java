/*
 * Hands each page body of doctor voice elements to the presenter's view unchanged.
 */
package com.ralvedex.Main.ui.specialistvoice;

import com.ralvedex.Main.data.model.Element.DoctorVoiceElement;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.ui.base.BasePresenter;

class SpecialistVoicePageSubscriber extends BasePresenter<SpecialistVoicePageContract.PageContractView>.ResponseSubscriber<ListResp.ListBody<DoctorVoiceElement>> {
    final SpecialistVoicePagePresenter presenter;

    SpecialistVoicePageSubscriber(SpecialistVoicePagePresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(ListResp.ListBody<DoctorVoiceElement> data) {
        // showVoices accepts this because its parameter is a wildcard over BaseElement, which
        // DoctorVoiceElement must extend for this to compile.
        presenter.getView().showVoices(data);
    }
}
