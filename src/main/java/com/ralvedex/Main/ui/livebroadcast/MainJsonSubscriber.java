/*
 * Receives the JsonObject reply of LBMainPresenter.requestLiveInfo and forwards it unparsed to the
 * view's showJson on success.
 */
package com.ralvedex.Main.ui.livebroadcast;

import com.google.gson.JsonObject;
import com.ralvedex.Main.ui.base.BasePresenter;

class MainJsonSubscriber extends BasePresenter<LBMainContract.MainView>.ResponseSubscriber<JsonObject> {
  final LBMainPresenter presenter;

  MainJsonSubscriber(LBMainPresenter presenter) {
    presenter.super();
    this.presenter = presenter;
  }

  @Override
  protected void success(JsonObject result) {
    presenter.getView().showJson(result);
  }
}
