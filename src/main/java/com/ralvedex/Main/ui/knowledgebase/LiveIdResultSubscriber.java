/*
 * Parses a successful JSON response into a DataListResult and writes the stored liveId into every
 * GoodsElement in its list. It then shows the list on the presenter's view. VideoListPresenter
 * creates it for resType 10003 and passes the userId argument as liveId.
 */
package com.ralvedex.Main.ui.knowledgebase;

import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.DataListResult;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.GoodsElement;
import com.ralvedex.Main.ui.base.BasePresenter;

class LiveIdResultSubscriber extends BasePresenter<ListContract.View2>
    .ResponseSubscriber<JsonObject> {

  final VideoListPresenter presenter;
  final String liveId;

  LiveIdResultSubscriber(VideoListPresenter presenter, String liveId) {
    presenter.super();
    this.presenter = presenter;
    this.liveId = liveId;
  }

  @Override
  protected void success(JsonObject jsonObject) {
    DataListResult dataListResult =
        new DataListResult(
            jsonObject
        );
    // Elements of other types pass through unchanged; the loop runs before showDataList, so the
    // view already sees the filled liveId.
    for (BaseElement element:dataListResult.dataList){
      if(element instanceof GoodsElement){
        ((GoodsElement) element).liveId = this.liveId;
      }
    }
    presenter.getView().showDataList(dataListResult);
  }
}
