/*
 * Backs the main live-broadcast screen by sending DataManager requests through addSubscription.
 * The reply to requestLiveInfo reaches the view as raw JSON via MainJsonSubscriber, while
 * switchLive fetches a LiveBroadcastInfo that is shown through showLiveInfo.
 */
package com.ralvedex.Main.ui.livebroadcast;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class LBMainPresenter extends BasePresenter<LBMainContract.MainView> implements LBMainContract.MainPresenter {

  @Inject
  public LBMainPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public void requestLiveInfo(String liveId, String type) {
    addSubscription(getDataManager().getRedPacket(liveId, type), new MainJsonSubscriber(this));
  }

  @Override
  public void switchLive(String liveId, boolean isLive) {
    // isLive picks the source: true reads getLiveInfo2 via LiveInfoSubscriber, false reads
    // getHistoryLiveInfo via LiveInfoSubscriber2, and both end in the same showLiveInfo call.
    if (isLive) {
      addSubscription(getDataManager().getLiveInfo2(liveId), new LiveInfoSubscriber(this));
    } else {
      addSubscription(getDataManager().getHistoryLiveInfo(liveId), new LiveInfoSubscriber2(this));
    }
  }

  @Override
  protected void handleError(Throwable e) {
    super.handleError(e);
  }
}
