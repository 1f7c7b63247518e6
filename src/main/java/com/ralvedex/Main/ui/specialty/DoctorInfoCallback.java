/*
 * Turns a DoctorInfoData reply into a ListResp.ListBody, so the view can render it through the
 * same showList that the other list callbacks use.
 */
package com.ralvedex.Main.ui.specialty;

import com.ralvedex.Main.data.model.DoctorInfoData;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.ui.base.BasePresenter;

class DoctorInfoCallback extends BasePresenter<SpecialistContract.View>.ResponseSubscriber<DoctorInfoData> {
    final SpecialistConsultPresenter presenter;


    DoctorInfoCallback(SpecialistConsultPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(DoctorInfoData data) {
        // Only the pager and the data list are carried over; any other fields of the reply are
        // left behind.
        ListResp.ListBody doctorList = new ListResp.ListBody<>();
        doctorList.setPager(data.getPager());
        doctorList.setDataList(data.getDataList());
        presenter.getView().showList(doctorList);
    }
}
