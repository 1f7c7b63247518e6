/*
 * Loads pages of sleep records for the list screen and hands each result to
 * SleepRecordListSubscriber, which passes it to the view.
 */
package com.ralvedex.Main.ui.sleep;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.base.ListContract;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

public class SleepRecordPresenter
    extends BasePresenter<ListContract.ListResultView>
    implements ListContract.ListLoader {

  @Inject
  public SleepRecordPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public void loadPage(int pageNumber) {
    // The page number is passed through unchanged; the activity's own calls all use page 1.
    addSubscription(getDataManager().loadFeedRecords(pageNumber),
        new SleepRecordListSubscriber(this));
  }
}
