/*
 * Fetches the special video tab types from the DataManager and delivers them to the attached view.
 * loadTabs registers the request with the base class's subscription handling. The TabSubscriber it
 * passes calls showTabs on the view when the request succeeds.
 */
package com.ralvedex.Main.ui.knowledgebase.video;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SpecialVideoTabPresenter extends BasePresenter<SpecialVideoTabContract.View2> implements
    SpecialVideoTabContract.Presenter {

  @Inject
  public SpecialVideoTabPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable disposable) {
    super(dataManager, schedulerProvider, disposable);
  }

  @Override
  public void loadTabs() {
    addSubscription(getDataManager().getSpecialVideoTab2(), new TabSubscriber(this));
  }

}
