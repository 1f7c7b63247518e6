/*
 * Presenter that reads the growth development flag from the service status in the user session and
 * tells the attached view whether to show that section.
 */
package com.ralvedex.Main.growthdevelopment;

import com.ralvedex.Main.data.model.ServiceStatus;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class GrowthDevelopmentPresenter extends BasePresenter<GrowthDevelopmentContract.View2>
    implements GrowthDevelopmentContract.Presenter {

  @Inject
  public GrowthDevelopmentPresenter(
      DataManager dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {

    super(dataManager, schedulerProvider, compositeDisposable);
  }

    @Override
    public void loadGrowthDevelopment() {
        // This is a synchronous read with no Rx subscription, so the view is updated immediately
        // on the calling thread.
        ServiceStatus status = getDataManager().getUserSession().getConfigData().getServiceStatus();
        // A missing service status counts as disabled, so the view is told false rather than left
        // unset.
        if (status!=null) {
            getView().showGrowthDevelopment(status.isGrowingDevelopment());
        }else {
            getView().showGrowthDevelopment(false);
        }
    }
}
