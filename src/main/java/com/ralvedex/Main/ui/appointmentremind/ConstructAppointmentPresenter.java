/*
 * Presenter for creating an appointment. loadTimeFree asks the data manager for free dates and
 * slots for a given date and passes the result to the view's showTimeFree. addReservation submits
 * the chosen slot and calls onReservationAdded on success.
 */
package com.ralvedex.Main.ui.appointmentremind;

import com.ralvedex.Main.data.model.ReservationTimeFree;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Loads the bookable dates and time slots, then creates the reservation.
 */
public class ConstructAppointmentPresenter extends BasePresenter<AppointmentContract.ConstructView>
        implements AppointmentContract.Presenter<AppointmentContract.ConstructView> {

    @Inject
    public ConstructAppointmentPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * reservationDate is the day string that the activity formats from the current date.
     */
    public void loadTimeFree(String reservationDate) {
        addSubscription(getDataManager().getReservationTimeFree2(reservationDate), new ResponseSubscriber<ReservationTimeFree>() {
            @Override
            protected void success(ReservationTimeFree data) {
                getView().showTimeFree(data);
            }
        });
    }

    /**
     * addReservation2(reservationDate, reservationTime, resId, type)
     */
    public void addReservation(String reservationDate, String reservationTime, String resId, String type) {
        // The resId and type arguments are passed through unchanged. Only the success path is
        // handled here, and onReservationAdded gets no data because the response body is Void.
        addSubscription(getDataManager().addReservation2(reservationDate, reservationTime, resId, type), new ResponseSubscriber<Void>() {
            @Override
            protected void success(Void data) {
                getView().onReservationAdded();
            }
        });
    }
}
