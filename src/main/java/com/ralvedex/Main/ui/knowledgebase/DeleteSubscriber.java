/*
 * Wraps each successful JSON response in a DataListResult for the view's showDataList;
 * VideoListPresenter uses it for resType 20002 and 303232 in loadKnowledgeListPage.
 */
package com.ralvedex.Main.ui.knowledgebase;

import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.DataListResult;
import com.ralvedex.Main.ui.base.BasePresenter;

class DeleteSubscriber extends BasePresenter<ListContract.View2>
    .ResponseSubscriber<JsonObject> {

  final VideoListPresenter presenter;

  DeleteSubscriber(VideoListPresenter presenter) {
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
