/*
 * Loads scale types for a ScaleTypeContractView. It subscribes to DataManager.getScaleType2
 * through BasePresenter.addSubscription, and a ScaleTypeSubscriber passes the result on.
 */
package com.ralvedex.Main.ui.scale;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ScaleTypePresenter2 extends BasePresenter<ScaleTypeContract2.ScaleTypeContractView>
    implements ScaleTypeContract2.ScaleTypeContractPresenter {

  @Inject
  public ScaleTypePresenter2(
      DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public void loadScaleTypes() {
    // The subscriber hands the data to whichever view getView() returns when the response arrives.
    addSubscription(getDataManager().getScaleType2(), new ScaleTypeSubscriber(this));
  }
}
