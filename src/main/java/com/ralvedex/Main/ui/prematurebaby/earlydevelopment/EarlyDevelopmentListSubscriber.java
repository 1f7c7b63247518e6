/*
 * Receives the early-development list response for its presenter and pushes the result to that
 * presenter's view.
 */
package com.ralvedex.Main.ui.prematurebaby.earlydevelopment;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.base.ListContract2;
import com.ralvedex.Main.util.CollectionUtils;

class EarlyDevelopmentListSubscriber extends
    BasePresenter<ListContract2.ListView2<BaseElement>>.ResponseSubscriber<ListResp.ListBody<BaseElement>> {

  final EarlyDevelopmentListPresenter presenter;

  /**
   * The qualified super call binds this inner subscriber to the given presenter as its enclosing
   * instance.
   */
  EarlyDevelopmentListSubscriber(EarlyDevelopmentListPresenter presenter) {
    presenter.super();
    this.presenter = presenter;
  }

  /**
   * A null body or an empty list first shows the no-data tip. showList still runs afterwards, so
   * the view is refreshed even when nothing came back.
   */
  @Override
  protected void success(ListResp.ListBody<BaseElement> dataList) {
    if (dataList == null || CollectionUtils.isEmpty(dataList.getDataList())) {
      presenter.getView().showMessage(R.string.tips_no_data);
    }
    presenter.getView().showList(dataList);
  }
}
