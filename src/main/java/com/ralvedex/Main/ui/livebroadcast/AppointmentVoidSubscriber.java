/*
 * Handles the Void reply of LBAppointmentPresenter.cancelAppointment: when the request succeeds,
 * the view's showAppointmentEmpty is called and no data is passed.
 */
package com.ralvedex.Main.ui.livebroadcast;

import com.ralvedex.Main.ui.base.BasePresenter;

class AppointmentVoidSubscriber extends BasePresenter<LBAppointmentContract.AppointmentView>.ResponseSubscriber<Void> {
  final LBAppointmentPresenter presenter;

  AppointmentVoidSubscriber(LBAppointmentPresenter presenter) {
    presenter.super();
    this.presenter = presenter;
  }

  @Override
  protected void success(Void result) {
    presenter.getView().showAppointmentEmpty();
  }
}
