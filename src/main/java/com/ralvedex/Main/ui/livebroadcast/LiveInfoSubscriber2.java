/*
 * Handles the history branch of LBMainPresenter.switchLive; its success path matches
 * LiveInfoSubscriber exactly and gives the LiveBroadcastInfo to showLiveInfo.
 */
package com.ralvedex.Main.ui.livebroadcast;

import com.ralvedex.Main.data.model.LiveBroadcastInfo;
import com.ralvedex.Main.ui.base.BasePresenter;

class LiveInfoSubscriber2 extends BasePresenter<LBMainContract.MainView>.ResponseSubscriber<LiveBroadcastInfo> {
  final LBMainPresenter presenter;

  LiveInfoSubscriber2(LBMainPresenter presenter) {
    presenter.super();
    this.presenter = presenter;
  }

  @Override
  protected void success(LiveBroadcastInfo result) {
    presenter.getView().showLiveInfo(result);
  }
}
