/*
 * Fetches one disease record by id and pushes it to the view; loadDetail and refreshDetail use
 * different data-manager calls, but both end in showDetail.
 */
package com.ralvedex.Main.ui.prematurebaby.diseasemanagement;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class DiseaseDetailPresenter extends BasePresenter<DiseaseDetailContract.View>
    implements DiseaseDetailContract.Presenter {

  @Inject
  public DiseaseDetailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public void loadDetail(String id) {
    // The callback holds this presenter so it can reach the view on success.
    addSubscription(getDataManager().getDiseaseDetail2(id), new DetailLoadCallback(this));
  }

  @Override
  public void refreshDetail(String id) {
    // Refresh reads getSummaryDetail rather than getDiseaseDetail2, and DetailRefreshCallback
    // receives the result.
    addSubscription(getDataManager().getSummaryDetail(id), new DetailRefreshCallback(this));
  }
}
