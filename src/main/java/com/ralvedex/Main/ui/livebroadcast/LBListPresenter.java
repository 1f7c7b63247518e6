/*
 * Loads the live list: requestList subscribes to DataManager.getLiveListForAppointment through
 * addSubscription, and ListSubscriber turns the JSON reply into a DataListResult whose dataList
 * goes to the view. handleError only delegates to BasePresenter.
 */
package com.ralvedex.Main.ui.livebroadcast;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class LBListPresenter extends BasePresenter<LBListContract.ListView2> implements LBListContract.ListPresenter {

  @Inject
  public LBListPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public void requestList() {
    addSubscription(getDataManager().getLiveListForAppointment(), new ListSubscriber(this));
  }

  @Override
  protected void handleError(Throwable e) {
    super.handleError(e);
  }
}
