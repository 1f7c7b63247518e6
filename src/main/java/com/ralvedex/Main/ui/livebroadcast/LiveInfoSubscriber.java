/*
 * Handles the live branch of LBMainPresenter.switchLive, passing the received LiveBroadcastInfo
 * unchanged to the view's showLiveInfo when the request succeeds.
 */
package com.ralvedex.Main.ui.livebroadcast;

import com.ralvedex.Main.data.model.LiveBroadcastInfo;
import com.ralvedex.Main.ui.base.BasePresenter;

class LiveInfoSubscriber extends BasePresenter<LBMainContract.MainView>.ResponseSubscriber<LiveBroadcastInfo> {
  final LBMainPresenter presenter;

  LiveInfoSubscriber(LBMainPresenter presenter) {
    presenter.super();
    this.presenter = presenter;
  }

  @Override
  protected void success(LiveBroadcastInfo result) {
    presenter.getView().showLiveInfo(result);
  }
}
