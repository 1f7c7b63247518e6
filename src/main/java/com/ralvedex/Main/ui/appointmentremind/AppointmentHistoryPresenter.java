/*
 * Presenter for the appointment history screen. It asks the data manager for the appointments of
 * one resId and centerType, or cancels one reservation. Both requests go through the base
 * presenter's addSubscription with a subscriber whose success callback reaches the attached
 * history view.
 */
package com.ralvedex.Main.ui.appointmentremind;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.AppointmentData;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.data.remote.Params;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Loads the appointments of one reminder (resId + centerType) and cancels a reservation.
 */
public class AppointmentHistoryPresenter extends BasePresenter<AppointmentContract.HistoryView>
        implements AppointmentContract.Presenter<AppointmentContract.HistoryView> {

    @Inject
    public AppointmentHistoryPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    public void loadAppointments(String resId, String centerType) {
        addSubscription(getDataManager().queryAppointmentInfo2(Params.getParamsBuilder().resId(resId).centerType(centerType)),
                new ResponseSubscriber<ListResp.ListBody<AppointmentData>>() {
                    @Override
                    protected void success(ListResp.ListBody<AppointmentData> body) {
                        // A null body becomes a null list, so showAppointments must accept null.
                        getView().showAppointments(body == null ? null : body.getDataList());
                    }
                });
    }

    public void cancelReservation(String reservationId) {
        addSubscription(getDataManager().cancelReservation2(reservationId), new ResponseSubscriber<Void>() {
            @Override
            protected void success(Void data) {
                // The message is shown first, then the view is told that the cancellation went
                // through.
                getView().showMessage(R.string.appointment_cancel_success);
                getView().onReservationCancelled();
            }
        });
    }
}
