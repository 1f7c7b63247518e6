/*
 * Receives the health report list response for HealthReportPresenter and hands the list body
 * straight to that presenter's current view.
 */
package com.ralvedex.Main.ui.medicalreport;

import com.ralvedex.Main.data.model.HealthReportData;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.base.ListContract2;

class HealthReportCallback extends BasePresenter<ListContract2.ListView2<HealthReportData>>.ResponseSubscriber<ListResp.ListBody<HealthReportData>> {

    final HealthReportPresenter presenter;

    HealthReportCallback(HealthReportPresenter presenter) {
        // ResponseSubscriber is an inner class of BasePresenter, so the presenter must be supplied
        // as its enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(ListResp.ListBody<HealthReportData> healthReportDataListBody) {
        presenter.getView().showList(healthReportDataListBody);
    }
}
