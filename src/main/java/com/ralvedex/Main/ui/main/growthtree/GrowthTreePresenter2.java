/*
 * Sends the growth task status update for a uuid through the data manager and routes the result to
 * TreeLoadCallback, which notifies the attached view on success.
 */
package com.ralvedex.Main.ui.main.growthtree;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class GrowthTreePresenter2 extends BasePresenter<GrowthTreeContract2.View2> implements GrowthTreeContract2.Presenter {

  @Inject
  public GrowthTreePresenter2(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public void loadGrowthTree(String uuid) {
    // The request and its callback go to the base presenter's addSubscription; this presenter is
    // passed in so the callback can reach its view.
    addSubscription(getDataManager().updateGrowupTaskStatus2(uuid), new TreeLoadCallback(this));
  }
}
