/*
 * Receives the follow-up list response for its presenter and hands the result directly to that
 * presenter's view.
 */
package com.ralvedex.Main.ui.prematurebaby.followup;

import com.ralvedex.Main.data.model.FollowUpListInfo;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.base.ListContract2;
import com.ralvedex.Main.util.CollectionUtils;

class PrematureFollowUpListSubscriber extends
    BasePresenter<ListContract2.ListView2<FollowUpListInfo.FollowUpInfo>>.ResponseSubscriber<ListResp.ListBody<FollowUpListInfo.FollowUpInfo>> {

  final PrematureFollowUpListPresenter presenter;

  /**
   * The qualified super call makes the given presenter the enclosing instance of this inner
   * subscriber.
   */
  PrematureFollowUpListSubscriber(PrematureFollowUpListPresenter presenter) {
    presenter.super();
    this.presenter = presenter;
  }

  /**
   * No no-data tip is shown here. An empty list, or even a null body, goes to showList unchanged.
   */
  @Override
  protected void success(ListResp.ListBody<FollowUpListInfo.FollowUpInfo> dataList) {
    if (dataList != null) {
      CollectionUtils.isEmpty(dataList.getDataList());
    }
    presenter.getView().showList(dataList);
  }
}
