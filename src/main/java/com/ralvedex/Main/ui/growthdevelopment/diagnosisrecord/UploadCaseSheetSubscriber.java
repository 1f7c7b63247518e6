/*
 * Handles the response to a finished case sheet upload: on success the view shows the
 * upload-success message and then runs its success handling.
 */
package com.ralvedex.Main.ui.growthdevelopment.diagnosisrecord;

import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.BasePresenter;

class UploadCaseSheetSubscriber
        extends BasePresenter<UploadCaseSheetContract.View2>.ResponseSubscriber<Void> {
    final UploadCaseSheetPresenter presenter;

    UploadCaseSheetSubscriber(UploadCaseSheetPresenter presenter) {
        // Binds the presenter as the enclosing instance that the inner ResponseSubscriber class
        // requires.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(Void response) {
        presenter.getView().showMessage(R.string.upload_success);
        presenter.getView().showUploadSuccess();
    }
}
