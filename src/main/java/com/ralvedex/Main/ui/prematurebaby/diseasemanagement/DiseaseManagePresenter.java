/*
 * Drives the disease-management list. The two load methods fetch a page and route it through list
 * callbacks to showList. The two delete methods show a loading indicator, delete by id, then
 * reload the list with a success message.
 */
package com.ralvedex.Main.ui.prematurebaby.diseasemanagement;

import com.ralvedex.Main.R;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class DiseaseManagePresenter extends BasePresenter<DiseaseManageContract.View>
    implements DiseaseManageContract.Presenter {

  @Inject
  public DiseaseManagePresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public void deleteDisease(String id) {
    getView().showLoadingIndicator(true);
    addSubscription(getDataManager().deleteSummary2(id), new DeleteCallback(this));
  }

  @Override
  public void deleteDailyRecord(String id) {
    getView().showLoadingIndicator(true);
    // Same success handling as DeleteCallback, written inline as a lambda.
    addSubscription(getDataManager().deleteDailySick2(id), resp -> {
      getView().reloadList();
      getView().showMessage(R.string.delete_success);
    });
  }

  @Override
  public void loadMoreDiseases(int page) {
    // Fetches the discharge summary list for the page and routes the body to showList through
    // RefreshListCallback.
    addSubscription(getDataManager().getDischargeSummaryList2(page), new RefreshListCallback(this));
  }

  @Override
  public void loadDiseases(int page) {
    addSubscription(getDataManager().getDailySickList2(page), new LoadListCallback(this));
  }
}
