/*
 * Drives the appointment screen: each call builds a request observable from the DataManager and
 * registers it with a matching subscriber through addSubscription, and that subscriber's success
 * callback updates the view. Lookups end in AppointmentInfoSubscriber and cancellations in
 * AppointmentVoidSubscriber.
 */
package com.ralvedex.Main.ui.livebroadcast;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class LBAppointmentPresenter extends BasePresenter<LBAppointmentContract.AppointmentView> implements LBAppointmentContract.AppointmentPresenter {

  @Inject
  public LBAppointmentPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public void requestAppointments(String liveId) {
    addSubscription(getDataManager().getLiveInfoForAppointment(liveId), new AppointmentInfoSubscriber(this));
  }

  /**
   * Overrides handleError only to delegate to BasePresenter, so error handling stays unchanged.
   */
  @Override
  protected void handleError(Throwable e) {
    super.handleError(e);
  }

  @Override
  public void cancelAppointment(String appointId) {
    addSubscription(getDataManager().addLiveInfoForAppointment(appointId), new AppointmentVoidSubscriber(this));
  }
}
