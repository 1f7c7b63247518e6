/*
 * On success, hands the refreshed DiseaseData to the detail view's showDetail, the same as
 * DetailLoadCallback does.
 */
package com.ralvedex.Main.ui.prematurebaby.diseasemanagement;

import com.ralvedex.Main.data.model.DiseaseData;
import com.ralvedex.Main.ui.base.BasePresenter;

class DetailRefreshCallback extends BasePresenter<DiseaseDetailContract.View>.ResponseSubscriber<DiseaseData> {
  final DiseaseDetailPresenter presenter;

  DetailRefreshCallback(DiseaseDetailPresenter presenter) {
    presenter.super();
    this.presenter = presenter;
  }

  @Override
  protected void success(DiseaseData value) {
    // getView is read when the response arrives, not when the request started.
    presenter.getView().showDetail(value);
  }
}
