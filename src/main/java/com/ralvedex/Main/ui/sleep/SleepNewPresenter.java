/*
 * Loads the sleep status for the new-sleep screen and deletes the record whose id that load
 * stored, reporting each outcome to the view.
 */
package com.ralvedex.Main.ui.sleep;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SleepNewPresenter extends BasePresenter<SleepNewContract.View2>
    implements SleepNewContract.Presenter {

  /**
   * Package-private so SleepNewStatusSubscriber can set it; it stays null until a status has
   * loaded.
   */
  String resId;

  @Inject
  public SleepNewPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public void loadStatus() {
    addSubscription(getDataManager().getSleepStatus(),
        new SleepNewStatusSubscriber(this));
  }

  @Override
  public void deleteRecord() {
    // On success the view shows the message and closes; on failure it only shows the message and
    // stays open.
    addSubscription(getDataManager().deleteFeedRecord2(resId), resp -> {
      if (resp.isSuccessful()) {
        getView().showSuccessAndClose(resp.getMessage());
      } else {
        getView().showMessage(resp.getMessage());
      }
    });
  }
}
