/*
 * On a successful record submission, shows the success message and then tells the view the upload
 * finished. The Void result is ignored.
 */
package com.ralvedex.Main.ui.medicalreport;

import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.BasePresenter;

class UploadHealthReportSubscriber extends BasePresenter<UploadHealthReportContract.View2>.ResponseSubscriber<Void> {

    final UploadHealthReportPresenter presenter;

    UploadHealthReportSubscriber(UploadHealthReportPresenter presenter) {
        // Supplies the presenter as the enclosing instance of the inner ResponseSubscriber class.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(Void v) {
        presenter.getView().showMessage(R.string.tips_upload_health_report_success);
        presenter.getView().onUploadSuccess();
    }
}
