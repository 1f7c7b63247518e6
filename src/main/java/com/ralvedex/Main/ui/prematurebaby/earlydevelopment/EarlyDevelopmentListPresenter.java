/*
 * Presenter for the early-development list. The list base class passes it request parameters, and
 * it subscribes to the data manager's list request with a subscriber that reports back to this
 * presenter's view.
 */
package com.ralvedex.Main.ui.prematurebaby.earlydevelopment;

import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.remote.Params;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.ListPresenterImpl;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class EarlyDevelopmentListPresenter extends ListPresenterImpl<BaseElement> {

  @Inject
  public EarlyDevelopmentListPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  /**
   * Every call starts a new request from the given builder. The subscriber holds this presenter so
   * that results reach its view.
   */
  @Override
  public void loadList(Params.Builder params) {
    addSubscription(getDataManager().getEarlyDevelopmentList2(params),
        new EarlyDevelopmentListSubscriber(this));
  }
}
