/*
 * Success handler for the call-record save in ImageUploadPresenter; the saved PicForCallRecord is
 * passed to the view's showRecord.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import com.ralvedex.Main.data.model.PicForCallRecord;
import com.ralvedex.Main.ui.base.BasePresenter;

class ImageRecordCallback extends BasePresenter<UploadPicForCallContract.UploadPicForCallView>.ResponseSubscriber<PicForCallRecord> {
    final ImageUploadPresenter presenter;

    ImageRecordCallback(ImageUploadPresenter presenter) {
        // Ties the inner ResponseSubscriber to this presenter instance as its outer object.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(PicForCallRecord result) {
        presenter.getView().showRecord(result);
    }
}
