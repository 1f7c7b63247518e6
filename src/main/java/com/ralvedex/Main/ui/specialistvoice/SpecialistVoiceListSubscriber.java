/*
 * Passes the age groups from the list request straight to the presenter's view, without
 * transforming them.
 */
package com.ralvedex.Main.ui.specialistvoice;

import com.ralvedex.Main.data.model.AgeGroup;
import com.ralvedex.Main.ui.base.BasePresenter;

import java.util.List;

class SpecialistVoiceListSubscriber extends BasePresenter<SpecialistVoiceListContract.ListContractView>.ResponseSubscriber<List<AgeGroup>> {
    final SpecialistVoiceListPresenter presenter;

    SpecialistVoiceListSubscriber(SpecialistVoiceListPresenter presenter) {
        // Binds this inner-class subscriber to the given presenter as its enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(List<AgeGroup> data) {
        presenter.getView().showAgeGroups(data);
    }
}
