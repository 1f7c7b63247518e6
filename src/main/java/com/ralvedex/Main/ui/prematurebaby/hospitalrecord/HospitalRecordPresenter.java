/*
 * Presenter for hospital visit records. The list base class passes it request parameters, and it
 * subscribes to the data manager's record request with a subscriber that reports back to this
 * presenter's view.
 */
package com.ralvedex.Main.ui.prematurebaby.hospitalrecord;

import com.ralvedex.Main.data.model.HospitalRecordData;
import com.ralvedex.Main.data.remote.Params;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.ListPresenterImpl;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * 就诊信息
 */
class HospitalRecordPresenter extends ListPresenterImpl<HospitalRecordData> {

  @Inject
  public HospitalRecordPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  /**
   * Every call starts a fresh request from the builder. The subscriber holds this presenter so
   * that results reach its view.
   */
  @Override
  public void loadList(Params.Builder params) {
    addSubscription(getDataManager().getHospitalRecord2(params), new HospitalRecordSubscriber(this));
  }
}
