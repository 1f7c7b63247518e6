package com.ralvedex.Main.ui.growthdevelopment.medicationrecord;

import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.BasePresenter;

/**
 * Used for the submit that follows an image upload; its success path is the same as
 * CreateRecordSubscriber's.
 */
class UploadRecordSubscriber extends BasePresenter<MedicationRecordContract.ViewContract>.ResponseSubscriber<String> {
    final MedicationRecordPresenter presenter;

    UploadRecordSubscriber(MedicationRecordPresenter medicationRecordPresenter) {
        medicationRecordPresenter.super();
        this.presenter = medicationRecordPresenter;
    }

    @Override
    protected void success(String s) {
        presenter.getView().showMessage(R.string.add_medication_success);
        presenter.getView().onRecordSubmitted();
    }
}
