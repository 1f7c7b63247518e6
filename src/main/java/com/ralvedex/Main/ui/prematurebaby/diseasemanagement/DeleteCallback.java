/*
 * On a successful delete, tells the disease-management view to reload its list, then shows the
 * delete-success message.
 */
package com.ralvedex.Main.ui.prematurebaby.diseasemanagement;

import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.BasePresenter;

class DeleteCallback extends BasePresenter<DiseaseManageContract.View>.ResponseSubscriber<Void> {
  final DiseaseManagePresenter presenter;

  DeleteCallback(DiseaseManagePresenter presenter) {
    // Binds the inner ResponseSubscriber to this presenter as its enclosing instance.
    presenter.super();
    this.presenter = presenter;
  }

  @Override
  protected void success(Void value) {
    presenter.getView().reloadList();
    presenter.getView().showMessage(R.string.delete_success);
  }
}
