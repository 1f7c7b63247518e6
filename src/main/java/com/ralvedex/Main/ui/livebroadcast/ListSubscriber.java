/*
 * Turns the live-list JSON reply into a DataListResult and passes its dataList field to the view's
 * showList; parsing happens in DataListResult's constructor on each success call.
 */
package com.ralvedex.Main.ui.livebroadcast;

import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.DataListResult;
import com.ralvedex.Main.ui.base.BasePresenter;

class ListSubscriber extends BasePresenter<LBListContract.ListView2>.ResponseSubscriber<JsonObject> {
  final LBListPresenter presenter;

  ListSubscriber(LBListPresenter presenter) {
    presenter.super();
    this.presenter = presenter;
  }

  @Override
  protected void success(JsonObject result) {
    presenter.getView().showList(new DataListResult(result).dataList);
  }
}
