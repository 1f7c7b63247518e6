/*
 * Delivers a page of feed records that SleepRecordPresenter loaded to its view's showList.
 */
package com.ralvedex.Main.ui.sleep;

import com.ralvedex.Main.data.model.Element.FeedRecordElement;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.base.ListContract;

class SleepRecordListSubscriber
    extends BasePresenter<ListContract.ListResultView>.ResponseSubscriber<ListResp.ListBody<FeedRecordElement>> {

  private final SleepRecordPresenter presenter;

  SleepRecordListSubscriber(SleepRecordPresenter presenter) {
    // The qualified super call makes the presenter the outer instance of the inner
    // ResponseSubscriber class.
    presenter.super();
    this.presenter = presenter;
  }

  @Override
  protected void success(ListResp.ListBody<FeedRecordElement> body) {
    presenter.getView().showList(body);
  }
}
