/*
 * Loads one specialist voice series. getData asks the view for its series id, requests the
 * matching info from the DataManager and registers a SeriesInfoSubscriber. That subscriber passes
 * the result back to the same view through showSeriesInfo.
 */
package com.ralvedex.Main.ui.specialistvoice;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

public class SpecialistVoiceSeriesInfoPresenter extends BasePresenter<SpecialistVoiceSeriesInfoContract.View2>
    implements SpecialistVoiceSeriesInfoContract.Presenter {
  @Inject
  public SpecialistVoiceSeriesInfoPresenter(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public void getData() {
    // The id is read from the view at call time, so a view must already be available through
    // getView when getData runs.
    String id = getView().getSeriesId();
    addSubscription(
        getDataManager().getSpecialVoiceSeriesInfo2(id),
        new SeriesInfoSubscriber(this));
  }
}
