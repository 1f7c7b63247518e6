/*
 * Sends the sleep start time held by the view to the DataManager's addSleepRecord2 and reports the
 * outcome back to that view.
 */
package com.ralvedex.Main.ui.feed.sleep;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SleepDefaultPresenter extends BasePresenter<SleepDefaultContract.View2>
    implements SleepDefaultContract.Presenter {

  @Inject
  public SleepDefaultPresenter(
      DataManager dataManager,
      SchedulerProvider scheduler,
      CompositeDisposable disposables) {
    super(dataManager, scheduler, disposables);
  }

  @Override
  public void attachView(SleepDefaultContract.View2 view) {
    // Only delegates to BasePresenter.attachView.
    super.attachView(view);
  }

  @Override
  public void submitSleepDefault() {

    // The view is read when submitSleepDefault runs, so a view must be attached and must already
    // hold the time by then.
    addSubscription(
        getDataManager().addSleepRecord2(getView().getSleepTime()), submitResult -> {
          if (submitResult.isSuccessful()) {
            // On success the view gets showSubmitSuccess; on failure it gets the server's message
            // through showMessage.
            getView().showSubmitSuccess();
          } else {
            getView().showMessage(submitResult.getMessage());
          }
        });
  }
}
