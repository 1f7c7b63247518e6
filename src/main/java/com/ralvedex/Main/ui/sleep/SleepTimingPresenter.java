/*
 * Drives the timing controls of the record list. It starts a sleep at the current time plus the
 * session's offset, deletes records by id, and loads the sleep status that sets the buttons. Each
 * outcome goes to the SleepRecordContract view.
 */
package com.ralvedex.Main.ui.sleep;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.TimeUtils;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class SleepTimingPresenter extends BasePresenter<SleepRecordContract.View2>
    implements SleepRecordContract.Presenter {

  @Inject
  public SleepTimingPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public void submitTiming() {
    DateTime now = DateTime.now();
    // local time corrected by the session's time offset
    long date = now.getMillis() + getDataManager().getUserSession().getTimeOffset();
    // Formats the time as year-month-day hours:minutes:seconds on a 24-hour clock.
    String startDate = TimeUtils.turnTimestamp2Date(date, "yyyy-MM-dd HH:mm:ss");
    // Only the start time is sent; the other four arguments are null.
    addSubscription(getDataManager().addSleepTime(startDate, null, null, null, null), resp -> {
      if (resp.isSuccessful()) {
        // onRecordChanged reloads the list and the status in the activity.
        getView().onRecordChanged();
      } else {
        getView().showMessage(resp.getMessage());
      }
    });
  }

  @Override
  public void deleteRecord(String resId) {
    // This is the same delete call the new-sleep screen makes, but here the id comes from the
    // caller's event rather than from a stored status.
    addSubscription(getDataManager().deleteFeedRecord2(resId), resp -> {
      if (resp.isSuccessful()) {
        getView().showSuccessAndClose(resp.getMessage());
      } else {
        getView().showMessage(resp.getMessage());
      }
    });
  }

  @Override
  public void loadStatus() {
    // Errors, completion and subscription get empty handlers, so a failed load leaves the buttons
    // as they were.
    addSubscription(getDataManager().getSleepStatus(),
        new SleepTimingStatusSubscriber(this),
        throwable -> {}, () -> {}, disposable -> {});
  }
}
