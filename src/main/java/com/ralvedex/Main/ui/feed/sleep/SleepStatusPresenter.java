/*
 * Loads the current sleep status and can later send a delete request for the record that status
 * names. loadSleepStatus hands the response to StatusCallback, which stores the status's resId in
 * this presenter and shows the status. submitSleepAction passes that stored id to
 * deleteFeedRecord2.
 */
package com.ralvedex.Main.ui.feed.sleep;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SleepStatusPresenter extends BasePresenter<SleepStatusContract.View2>
    implements SleepStatusContract.Presenter {

  /**
   * Stays null until a status load succeeds; it is package-private so that StatusCallback can
   * write it.
   */
  String resId;

  @Inject
  public SleepStatusPresenter(
      DataManager dataManager,
      SchedulerProvider scheduler,
      CompositeDisposable disposables) {
    super(dataManager, scheduler, disposables);
  }

  @Override
  public void loadSleepStatus() {
    addSubscription(getDataManager().getSleepStatus(), new StatusCallback(this));
  }

  @Override
  public void submitSleepAction() {
    // Depends on loadSleepStatus having succeeded first, since only that sets resId.
    addSubscription(
        getDataManager().deleteFeedRecord2(resId),
        submitResult -> {
          if (submitResult.isSuccessful()) {
            // Success shows the server message through showResultMessage; failure shows it through
            // showMessage.
            getView().showResultMessage(submitResult.getMessage());
          } else {
            getView().showMessage(submitResult.getMessage());
          }
        });
  }
}
