/*
 * Handles the phone-record picture response from PhoneRecordPresenter.getData and passes the
 * decoded PhoneRecordPicData to the view for display.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import com.ralvedex.Main.data.model.PhoneRecordPicData;
import com.ralvedex.Main.ui.base.BasePresenter;

class PhoneRecordDataObserver extends BasePresenter<PhoneRecordContract.PhoneRecordContractView>.ResponseSubscriber<PhoneRecordPicData>{
    final PhoneRecordPresenter presenter;

    PhoneRecordDataObserver(PhoneRecordPresenter presenter) {
        // Qualified super call, needed because ResponseSubscriber is an inner class of
        // BasePresenter.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(PhoneRecordPicData data) {
        presenter.getView().showPhoneRecordPics(data);
    }
}
