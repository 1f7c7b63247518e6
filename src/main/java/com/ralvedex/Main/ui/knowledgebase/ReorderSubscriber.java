/*
 * Wraps each successful JSON response in a DataListResult for showDataList; VideoListPresenter
 * uses it in loadSpecialList when resType is 301109.
 */
package com.ralvedex.Main.ui.knowledgebase;

import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.DataListResult;
import com.ralvedex.Main.ui.base.BasePresenter;

class ReorderSubscriber extends BasePresenter<ListContract.View2>
    .ResponseSubscriber<JsonObject> {

  final VideoListPresenter presenter;

  ReorderSubscriber(VideoListPresenter presenter) {
    // Binds the inherited inner ResponseSubscriber to this presenter as its enclosing instance.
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
