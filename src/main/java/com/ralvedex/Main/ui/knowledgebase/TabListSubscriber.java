/*
 * Forwards a successful TabType list unchanged to showTabs on the view of the given
 * SpecialVoiceTabLayoutPresenter, which creates this subscriber in loadTabs.
 */
package com.ralvedex.Main.ui.knowledgebase;

import com.ralvedex.Main.data.model.TabType;
import com.ralvedex.Main.ui.base.BasePresenter;

import java.util.List;

class TabListSubscriber extends BasePresenter<SpecialVoiceTabLayoutContract.View2>
    .ResponseSubscriber<List<TabType>> {

  final SpecialVoiceTabLayoutPresenter presenter;

  TabListSubscriber(SpecialVoiceTabLayoutPresenter presenter) {
    // Makes the presenter the enclosing instance of the inherited subscriber.
    presenter.super();
    this.presenter = presenter;
  }

  @Override
  protected void success(List<TabType> tabTypes) {
    presenter.getView().showTabs(tabTypes);
  }
}
