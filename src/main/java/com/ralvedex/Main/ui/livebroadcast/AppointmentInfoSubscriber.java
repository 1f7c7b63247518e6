/*
 * Delivers appointment info fetched by LBAppointmentPresenter.requestAppointments to
 * showAppointment on success; presenter.super() makes the given presenter the enclosing instance
 * of this inner ResponseSubscriber.
 */
package com.ralvedex.Main.ui.livebroadcast;

import com.ralvedex.Main.data.model.LBAppointmentInfo;
import com.ralvedex.Main.ui.base.BasePresenter;

class AppointmentInfoSubscriber extends BasePresenter<LBAppointmentContract.AppointmentView>.ResponseSubscriber<LBAppointmentInfo> {
  final LBAppointmentPresenter presenter;

  AppointmentInfoSubscriber(LBAppointmentPresenter presenter) {
    presenter.super();
    this.presenter = presenter;
  }

  @Override
  protected void success(LBAppointmentInfo result) {
    presenter.getView().showAppointment(result);
  }
}
