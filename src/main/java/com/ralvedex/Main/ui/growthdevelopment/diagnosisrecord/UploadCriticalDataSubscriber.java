/*
 * Handles the critical-data upload response: on success it only tells the view the upload
 * succeeded and shows no message itself.
 */
package com.ralvedex.Main.ui.growthdevelopment.diagnosisrecord;

import com.ralvedex.Main.ui.base.BasePresenter;

class UploadCriticalDataSubscriber
        extends BasePresenter<UploadCriticalDataContract.View2>.ResponseSubscriber<Void> {
    final UploadCriticalDataPresenter presenter;

    UploadCriticalDataSubscriber(UploadCriticalDataPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(Void response) {
        presenter.getView().showUploadSuccess();
    }
}
