/*
 * Delivers one loaded page of phone records to the view: on success the whole ListBody goes to
 * showList unchanged.
 */
package com.ralvedex.Main.ui.personal.signdoctor;

import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.data.model.PhoneRecord;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.base.ListContract2;

class PhoneRecordSubscriber
        extends BasePresenter<ListContract2.ListView2<PhoneRecord>>.ResponseSubscriber<ListResp.ListBody<PhoneRecord>> {

    final  SignDoctorPhoneRecordPresenter presenter;

    PhoneRecordSubscriber(SignDoctorPhoneRecordPresenter presenter) {
        // ResponseSubscriber is an inner class of BasePresenter, so the phone record presenter
        // must be given as its enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(ListResp.ListBody<PhoneRecord> arrayListResp) {
        presenter.getView().showList(arrayListResp);
    }

}
