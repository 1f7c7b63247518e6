/*
 * Receives the list of drugs loaded for the medication record screen and passes it unchanged to
 * the presenter's view.
 */
package com.ralvedex.Main.ui.growthdevelopment.medicationrecord;

import com.ralvedex.Main.data.model.MedicationRecordDrug;
import com.ralvedex.Main.ui.base.BasePresenter;

import java.util.List;

class DrugListSubscriber extends BasePresenter<MedicationRecordContract.ViewContract>.ResponseSubscriber<List<MedicationRecordDrug>> {
    final MedicationRecordPresenter presenter;

    DrugListSubscriber(MedicationRecordPresenter medicationRecordPresenter) {
        // ResponseSubscriber is an inner class of BasePresenter, so it must be created against a
        // presenter instance; that is what this qualified super call does.
        medicationRecordPresenter.super();
        this.presenter = medicationRecordPresenter;
    }

    @Override
    protected void success(List<MedicationRecordDrug> medicationRecordDrugs) {
        // The list goes straight to the view with no null or empty check here, so showDrugs must
        // accept both.
        presenter.getView().showDrugs(medicationRecordDrugs);
    }
}
