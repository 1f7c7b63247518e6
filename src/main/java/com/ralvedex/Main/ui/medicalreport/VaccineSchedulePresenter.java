/*
 * List presenter for vaccine schedules, injected into VaccineTimeFragment. It forwards query
 * parameters to the data manager and lets VaccineExaminationScheduleCallback show the result.
 */
package com.ralvedex.Main.ui.medicalreport;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.data.model.VaccineExaminationSchedule;
import com.ralvedex.Main.data.remote.Params;
import com.ralvedex.Main.ui.base.ListPresenterImpl;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class VaccineSchedulePresenter extends ListPresenterImpl<VaccineExaminationSchedule> {

    @Inject
    public VaccineSchedulePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadList(Params.Builder builder) {
        // A new callback is created for every load, and each one is bound to this presenter.
        addSubscription(getDataManager().getVaccineSchedule2(builder), new VaccineExaminationScheduleCallback(this));
    }
}
