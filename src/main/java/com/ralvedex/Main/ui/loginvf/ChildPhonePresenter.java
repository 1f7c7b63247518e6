/*
 * Asks the DataManager for the phones reserved for a child and routes the reply through
 * ChildPhoneSubscriber, which decides what the view shows. The scheduler provider and disposable
 * container received by the constructor are handed straight to BasePresenter.
 */
package com.ralvedex.Main.ui.loginvf;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.loginvf.ChildPhoneContract.ChildPhoneContractPresenter;
import com.ralvedex.Main.ui.loginvf.ChildPhoneContract.ChildPhoneContractView;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ChildPhonePresenter extends BasePresenter<ChildPhoneContractView>
      implements ChildPhoneContractPresenter {

  @Inject
  public ChildPhonePresenter(DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public void querySafePhone(String childId) {
    // The subscriber is given this presenter so its success callback can reach the attached view.
    addSubscription(getDataManager().getPhonesByChildId(childId), new ChildPhoneSubscriber(this));
  }
}
