/*
 * Hands the vaccine schedule list returned for VaccineSchedulePresenter to that presenter's view.
 * Failures are left to the inherited ResponseSubscriber handling.
 */
package com.ralvedex.Main.ui.medicalreport;

import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.data.model.VaccineExaminationSchedule;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.base.ListContract2;

class VaccineExaminationScheduleCallback extends BasePresenter<ListContract2.ListView2<VaccineExaminationSchedule>>.ResponseSubscriber<ListResp.ListBody<VaccineExaminationSchedule>> {

    final VaccineSchedulePresenter presenter;

    VaccineExaminationScheduleCallback(VaccineSchedulePresenter presenter) {
        // ResponseSubscriber is an inner class of BasePresenter, so the presenter is passed as the
        // enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(ListResp.ListBody<VaccineExaminationSchedule> vaccineExaminationScheduleList) {
        presenter.getView().showList(vaccineExaminationScheduleList);
    }
}
