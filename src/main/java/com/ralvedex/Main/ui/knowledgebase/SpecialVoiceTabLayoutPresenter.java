/*
 * Loads the tab list. loadTabs subscribes to the DataManager's getSpecialVoiceTab2 request through
 * BasePresenter.addSubscription, and TabListSubscriber forwards the returned list to the view.
 */
package com.ralvedex.Main.ui.knowledgebase;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SpecialVoiceTabLayoutPresenter
    extends BasePresenter<SpecialVoiceTabLayoutContract.View2>
    implements SpecialVoiceTabLayoutContract.Presenter {

  @Inject
  public SpecialVoiceTabLayoutPresenter(DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public void loadTabs() {
    // On success, TabListSubscriber calls getView().showTabs, so the list goes to whatever view
    // getView returns at that moment.
    addSubscription(getDataManager().getSpecialVoiceTab2(),
        new TabListSubscriber(this)
    );
  }
}
