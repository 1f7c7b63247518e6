/*
 * Shows each successful JSON response as a DataListResult on the presenter's view;
 * VideoListPresenter uses it for any loadKnowledgeListPage resType without its own case.
 */
package com.ralvedex.Main.ui.knowledgebase;

import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.DataListResult;
import com.ralvedex.Main.ui.base.BasePresenter;

class DefaultQuerySubscriber extends BasePresenter<ListContract.View2>
    .ResponseSubscriber<JsonObject> {

  final VideoListPresenter presenter;

  DefaultQuerySubscriber(VideoListPresenter presenter) {
    // Binds the inner ResponseSubscriber to this presenter as its enclosing instance.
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
