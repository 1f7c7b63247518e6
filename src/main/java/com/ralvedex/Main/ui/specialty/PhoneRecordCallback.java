/*
 * Hands a page of PhoneRecord items received for SpecialistConsultPresenter to the view's showList
 * unchanged.
 */
package com.ralvedex.Main.ui.specialty;

import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.data.model.PhoneRecord;
import com.ralvedex.Main.ui.base.BasePresenter;

class PhoneRecordCallback extends BasePresenter<SpecialistContract.View>.ResponseSubscriber<ListResp.ListBody<PhoneRecord>> {
    final SpecialistConsultPresenter presenter;


    PhoneRecordCallback(SpecialistConsultPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(ListResp.ListBody<PhoneRecord> phoneRecords) {
        // Nothing marks which request produced this list; the view only sees a ListBody of some
        // BaseElement subtype.
        presenter.getView().showList(phoneRecords);
    }
}
