/*
 * On success, passes the list page body loaded by loadDiseases to the disease-management view's
 * showList.
 */
package com.ralvedex.Main.ui.prematurebaby.diseasemanagement;

import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.ui.base.BasePresenter;

class LoadListCallback extends BasePresenter<DiseaseManageContract.View>.ResponseSubscriber<ListResp.ListBody<BaseElement>> {
  final DiseaseManagePresenter presenter;

  LoadListCallback(DiseaseManagePresenter presenter) {
    // Qualified super call binds the inherited subscriber to this presenter as its enclosing
    // instance.
    presenter.super();
    this.presenter = presenter;
  }
  @Override
  protected void success(ListResp.ListBody<BaseElement> value) {
    presenter.getView().showList(value);
  }
}
