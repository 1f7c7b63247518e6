/*
 * Passes a successful SolidFoodResult from a presenter subscription to the presenter's current
 * view through showResult.
 */
package com.ralvedex.Main.ui.solidfood;

import com.ralvedex.Main.data.model.SolidFoodResult;
import com.ralvedex.Main.ui.base.BasePresenter;

class FoodResultObserver extends BasePresenter<SolidFoodContract.ViewContract>.ResponseSubscriber<SolidFoodResult> {
  final SolidFoodPresenter presenter;

  FoodResultObserver(SolidFoodPresenter presenter) {
    // Makes the given presenter the enclosing instance of this inner subscriber.
    presenter.super();
    this.presenter = presenter;
  }

  @Override protected void success(SolidFoodResult value) {
    presenter.getView().showResult(value);
  }

}
