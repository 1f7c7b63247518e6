/*
 * Wraps each successful JSON response in a DataListResult for the view's showDataList;
 * VideoListPresenter uses it for every loadVideoList call.
 */
package com.ralvedex.Main.ui.knowledgebase;

import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.DataListResult;
import com.ralvedex.Main.ui.base.BasePresenter;

class UpdateSubscriber extends BasePresenter<ListContract.View2>
    .ResponseSubscriber<JsonObject> {

  final VideoListPresenter presenter;

  UpdateSubscriber(VideoListPresenter presenter) {
    // Binds the inner subscriber to this presenter as its enclosing instance.
    presenter.super();
    this.presenter = presenter;
  }

  @Override
  protected void success(JsonObject jsonObject) {
    presenter.getView().showDataList(
        new DataListResult(
            jsonObject
        )
    );
  }
}
