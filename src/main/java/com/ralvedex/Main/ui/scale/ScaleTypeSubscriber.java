/*
 * Response subscriber that hands loaded ScaleTypeData from ScaleTypePresenter2 to that presenter's
 * view.
 */
package com.ralvedex.Main.ui.scale;

import com.ralvedex.Main.data.model.ScaleTypeData;
import com.ralvedex.Main.ui.base.BasePresenter;

class ScaleTypeSubscriber
    extends BasePresenter<ScaleTypeContract2.ScaleTypeContractView>.ResponseSubscriber<
    ScaleTypeData> {

  final ScaleTypePresenter2 presenter;

  ScaleTypeSubscriber(ScaleTypePresenter2 presenter) {
    // ResponseSubscriber is an inner class of BasePresenter, so it needs an enclosing presenter,
    // given here by presenter.super().
    presenter.super();
    this.presenter = presenter;
  }

  @Override
  protected void success(ScaleTypeData data) {
    presenter.getView().showScaleTypes(data);
  }
}
