/*
 * Submits a new child to the DataManager and lets NewChildSubscriber react to the reply. The
 * birthday arrives as a long and is converted with AppUtils.turnTimeLongToYMD before the request;
 * name, gender and height are forwarded unchanged.
 */
package com.ralvedex.Main.ui.loginvf;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.loginvf.NewChildContract.NewChildContractPresenter;
import com.ralvedex.Main.ui.loginvf.NewChildContract.NewChildContractView;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class NewChildPresenter extends BasePresenter<NewChildContractView> implements
      NewChildContractPresenter {

  @Inject
  public NewChildPresenter(DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public void addChild(String name, String gender, long birthday, String height) {
    // Gender and height stay strings, so no range or format check happens at this layer.
    addSubscription(getDataManager().addChild(name, gender,
        AppUtils.turnTimeLongToYMD(birthday), height), new NewChildSubscriber(this));
  }
}
