/*
 * Presenter for the follow-up list. The list base class passes it request parameters, and it
 * subscribes to the data manager's interview-result request with a subscriber that forwards
 * results to this presenter's view.
 */
package com.ralvedex.Main.ui.prematurebaby.followup;

import com.ralvedex.Main.data.model.FollowUpListInfo;
import com.ralvedex.Main.data.remote.Params;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.ListPresenterImpl;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

class PrematureFollowUpListPresenter extends ListPresenterImpl<FollowUpListInfo.FollowUpInfo> {

  @Inject
  public PrematureFollowUpListPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  /**
   * Every call issues a fresh request from the given builder. The subscriber keeps this presenter
   * so that results reach its view.
   */
  @Override
  public void loadList(Params.Builder params) {
    addSubscription(getDataManager().getPrematureInterviewResultList(params),
        new PrematureFollowUpListSubscriber(this));
  }
}
