/*
 * Pairs the appointment view and presenter: the presenter takes a live id to look up or cancel,
 * and the view answers through showAppointment with data or showAppointmentEmpty.
 */
package com.ralvedex.Main.ui.livebroadcast;

import com.ralvedex.Main.data.model.LBAppointmentInfo;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public class LBAppointmentContract {
  interface AppointmentView extends MvpView {
    void showAppointment(LBAppointmentInfo hasAppoint);
    void showAppointmentEmpty();
  }

  interface AppointmentPresenter extends MvpPresenter<AppointmentView> {
    void requestAppointments(String liveId);
    void cancelAppointment(String liveId);
  }
}
