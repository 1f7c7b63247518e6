/*
 * Response subscriber for the tree request. Once a result arrives, it tells the presenter's view
 * that the tree has loaded.
 */
package com.ralvedex.Main.ui.main.growthtree;

import com.ralvedex.Main.ui.base.BasePresenter;

class LoadCallback extends BasePresenter<GrowthTreeContract.View2>.ResponseSubscriber<Void> {
  final GrowthTreePresenter presenter;

  LoadCallback(GrowthTreePresenter presenter) {
    // ResponseSubscriber is an inner class of BasePresenter, so this qualified call ties the
    // subscriber to the given presenter.
    presenter.super();
    this.presenter = presenter;
  }

  @Override
  protected void success(Void result) {
    presenter.getView().onTreeLoaded();
  }
}
