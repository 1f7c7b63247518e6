/*
 * Groups three view interfaces, one per appointment screen. Their callbacks are invoked by a
 * presenter once data arrives or an operation succeeds. A generic Presenter type bound to any
 * MvpView completes the set.
 */
package com.ralvedex.Main.ui.appointmentremind;

import com.ralvedex.Main.data.model.AppointmentData;
import com.ralvedex.Main.data.model.ReservationTimeFree;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

import java.util.List;

/**
 * Contract between the appointment screens (history, create, record) and their presenter.
 */
public interface AppointmentContract {

    interface HistoryView extends MvpView {
        void showAppointments(List<AppointmentData> list);

        void onReservationCancelled();
    }

    interface ConstructView extends MvpView {
        void showTimeFree(ReservationTimeFree timeFree);

        void onReservationAdded();
    }

    interface RecordView extends MvpView {
        void showRecords(List<String> records);
    }

    /**
     * Adds no methods; it only narrows MvpPresenter to a view type V extending MvpView.
     */
    interface Presenter<V extends MvpView> extends MvpPresenter<V> {
    }
}
