/*
 * Presenter for the growth-tree screen, built on the data, scheduler and disposable dependencies
 * of BasePresenter.
 */
package com.ralvedex.Main.ui.main.growthtree;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class GrowthTreePresenter extends BasePresenter<GrowthTreeContract.View2>
    implements GrowthTreeContract.Presenter {
  @Inject
  public GrowthTreePresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable disposable) {
    super(dataManager, schedulerProvider, disposable);
  }

  @Override
  public void loadTree(String userId) {
    // Subscribes to a DataManager request built from the given id. On success, LoadCallback calls
    // the view's onTreeLoaded.
    addSubscription(getDataManager().deleteGrowthRecord2(userId), new LoadCallback(this));
  }
}
