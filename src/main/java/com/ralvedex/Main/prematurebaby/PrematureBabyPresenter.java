/*
 * Presenter that reads the premature baby flag from the service status in the user session and
 * tells the attached view whether to show that section.
 */
package com.ralvedex.Main.prematurebaby;

import com.ralvedex.Main.data.model.ServiceStatus;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class PrematureBabyPresenter extends BasePresenter<PrematureBabyContract.View2>
    implements PrematureBabyContract.Presenter {

  @Inject
  public PrematureBabyPresenter(
      DataManager dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {

    super(dataManager, schedulerProvider, compositeDisposable);
  }

    @Override
    public void loadPrematureBaby() {
        // This is a direct synchronous read, so the view is updated right away with no
        // subscription.
        ServiceStatus status = getDataManager().getUserSession().getConfigData().getServiceStatus();
        // A missing service status is treated as disabled, so the view receives false rather than
        // nothing.
        if (status!=null) {
            getView().showPrematureBaby(status.isPrematureBaby());
        }else {
            getView().showPrematureBaby(false);
        }
    }
}
