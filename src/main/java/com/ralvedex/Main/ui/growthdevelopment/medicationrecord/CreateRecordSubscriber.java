/*
 * Handles a successful save of a medication record sent without pictures. It shows the success
 * message and then tells the view the record was submitted; the returned string is ignored.
 */
package com.ralvedex.Main.ui.growthdevelopment.medicationrecord;

import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.BasePresenter;

class CreateRecordSubscriber extends BasePresenter<MedicationRecordContract.ViewContract>.ResponseSubscriber<String> {
    final MedicationRecordPresenter presenter;

    CreateRecordSubscriber(MedicationRecordPresenter medicationRecordPresenter) {
        // ResponseSubscriber is an inner class of BasePresenter, so this qualified super call
        // binds the subscriber to the presenter whose view it will update.
        medicationRecordPresenter.super();
        this.presenter = medicationRecordPresenter;
    }

    @Override
    protected void success(String s) {
        presenter.getView().showMessage(R.string.add_medication_success);
        presenter.getView().onRecordSubmitted();
    }
}
