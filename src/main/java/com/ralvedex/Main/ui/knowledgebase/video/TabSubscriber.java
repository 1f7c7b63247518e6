/*
 * Receives the tab-type list for a SpecialVideoTabPresenter and forwards it to that presenter's
 * view.
 */
package com.ralvedex.Main.ui.knowledgebase.video;

import com.ralvedex.Main.data.model.TabType;
import com.ralvedex.Main.ui.base.BasePresenter;

import java.util.List;

class TabSubscriber extends BasePresenter<SpecialVideoTabContract.View2>.ResponseSubscriber<List<TabType>> {

  private final SpecialVideoTabPresenter presenter;

  TabSubscriber(SpecialVideoTabPresenter presenter) {
    // The qualified super call makes the given presenter the enclosing instance that this inner
    // subclass needs.
    presenter.super();
    this.presenter = presenter;
  }

  @Override
  protected void success(List<TabType> tabTypes) {
    presenter.getView().showTabs(tabTypes);
  }
}
