package com.ralvedex.Main.ui.knowledgebase;

import com.google.gson.m;
import com.ralvedex.Main.data.model.DataListResult;
import com.ralvedex.Main.ui.base.BasePresenter;

/**
 * Shows the wrapped reply for the child service catalog list.
 */
class DeleteSubscriber extends BasePresenter<ListContract.View2>
    .ResponseSubscriber<m> {

  final VideoListPresenter presenter;

  DeleteSubscriber(VideoListPresenter presenter) {
    presenter.super();
    this.presenter = presenter;
  }

  @Override
  protected void success(m jsonObject) {
    presenter.getView().showDataList(
        new DataListResult<>(
            jsonObject
        )
    );
  }
}
