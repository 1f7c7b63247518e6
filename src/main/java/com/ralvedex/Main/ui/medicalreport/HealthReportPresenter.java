/*
 * List presenter for health reports. loadList forwards the caller's query parameters to the data
 * manager and lets HealthReportCallback deliver the result to the view.
 */
package com.ralvedex.Main.ui.medicalreport;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.data.model.HealthReportData;
import com.ralvedex.Main.data.remote.Params;
import com.ralvedex.Main.ui.base.ListPresenterImpl;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

class HealthReportPresenter extends ListPresenterImpl<HealthReportData> {

    @Inject
    public HealthReportPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadList(Params.Builder builder) {
        // A new callback is built for every request. It shows the list on success and leaves other
        // outcomes to the inherited ResponseSubscriber handling.
        addSubscription(getDataManager().getAppointmentRecordList2(builder), new HealthReportCallback(this));
    }
}
