/*
 * Passes a successful SolidTypeResult to the presenter's current view through showResult.
 */
package com.ralvedex.Main.ui.solidfood;

import com.ralvedex.Main.data.model.SolidTypeResult;
import com.ralvedex.Main.ui.base.BasePresenter;

class TypeResultObserver extends BasePresenter<SolidFoodContract.ViewContract>.ResponseSubscriber<SolidTypeResult> {
  final SolidFoodPresenter presenter;

  TypeResultObserver(SolidFoodPresenter presenter) {
    // The qualified super call binds this inner subscriber to the given presenter as its enclosing
    // instance.
    presenter.super();
    this.presenter = presenter;
  }

  @Override protected void success(SolidTypeResult value) {
    presenter.getView().showResult(value);
  }
}
