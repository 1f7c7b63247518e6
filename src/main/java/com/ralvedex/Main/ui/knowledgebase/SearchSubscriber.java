/*
 * Shows each successful JSON response as a DataListResult on the presenter's view;
 * VideoListPresenter uses it for every loadKnowledgeList call, whatever the resType.
 */
package com.ralvedex.Main.ui.knowledgebase;

import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.DataListResult;
import com.ralvedex.Main.ui.base.BasePresenter;

class SearchSubscriber extends BasePresenter<ListContract.View2>
    .ResponseSubscriber<JsonObject> {

  final VideoListPresenter presenter;

  SearchSubscriber(VideoListPresenter presenter) {
    // The presenter becomes the enclosing instance of the inherited subscriber.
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
