/*
 * Presenter for the record screen. One request to the data manager fetches string records for a
 * number and a remindInfoId, and the success callback passes the body's data list to the attached
 * record view.
 */
package com.ralvedex.Main.ui.appointmentremind;

import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Loads the reservation records of one reminder (queryReservationByRemindInfoId).
 */
public class AppointmentRecordPresenter extends BasePresenter<AppointmentContract.RecordView>
        implements AppointmentContract.Presenter<AppointmentContract.RecordView> {

    @Inject
    public AppointmentRecordPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    public void loadRecords(int num, String remindInfoId) {
        addSubscription(getDataManager().queryReservationByRemindInfoId2(num, remindInfoId),
                new ResponseSubscriber<ListResp.ListBody<String>>() {
                    @Override
                    protected void success(ListResp.ListBody<String> body) {
                        // A null body turns into a null list, which showRecords treats as empty.
                        getView().showRecords(body == null ? null : body.getDataList());
                    }
                });
    }
}
