/*
 * Passes loaded DiseaseData to the detail view's showDetail when the load request succeeds.
 */
package com.ralvedex.Main.ui.prematurebaby.diseasemanagement;

import com.ralvedex.Main.data.model.DiseaseData;
import com.ralvedex.Main.ui.base.BasePresenter;

class DetailLoadCallback extends BasePresenter<DiseaseDetailContract.View>.ResponseSubscriber<DiseaseData> {
  final DiseaseDetailPresenter presenter;

  DetailLoadCallback(DiseaseDetailPresenter presenter) {
    // Qualified super call makes the presenter the enclosing instance of the inherited subscriber.
    presenter.super();
    this.presenter = presenter;
  }

  @Override
  protected void success(DiseaseData value) {
    presenter.getView().showDetail(value);
  }
}
