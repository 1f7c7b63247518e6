/*
 * Receives the hospital-record list response for its presenter and pushes the result to that
 * presenter's view.
 */
package com.ralvedex.Main.ui.prematurebaby.hospitalrecord;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.HospitalRecordData;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.base.ListContract2;
import com.ralvedex.Main.util.CollectionUtils;

class HospitalRecordSubscriber extends
    BasePresenter<ListContract2.ListView2<HospitalRecordData>>.ResponseSubscriber<ListResp.ListBody<HospitalRecordData>> {

  final HospitalRecordPresenter presenter;

  /**
   * The qualified super call binds this inner subscriber to the given presenter as its enclosing
   * instance.
   */
  HospitalRecordSubscriber(HospitalRecordPresenter presenter) {
    presenter.super();
    this.presenter = presenter;
  }

  /**
   * A null body or an empty list first shows the no-data tip. showList still runs afterwards, so
   * the view updates even when nothing was returned.
   */
  @Override
  protected void success(ListResp.ListBody<HospitalRecordData> dataList) {
    if (dataList == null || CollectionUtils.isEmpty(dataList.getDataList())) {
      presenter.getView().showMessage(R.string.tips_no_data);
    }
    presenter.getView().showList(dataList);
  }
}
