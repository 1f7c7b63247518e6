/*
 * Tells the presenter's view that the growth tree has loaded once the request succeeds, and
 * ignores the Void payload.
 */
package com.ralvedex.Main.ui.main.growthtree;

import com.ralvedex.Main.ui.base.BasePresenter;

class TreeLoadCallback extends BasePresenter<GrowthTreeContract2.View2>.ResponseSubscriber<Void> {

  final GrowthTreePresenter2 presenter;

  TreeLoadCallback(GrowthTreePresenter2 presenter) {
    // Binds the inner base subscriber to this presenter as its enclosing instance.
    presenter.super();
    this.presenter = presenter;
  }

  @Override
  protected void success(Void content) {
    presenter.getView().onTreeLoaded();
  }
}
