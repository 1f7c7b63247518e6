/*
 * Turns a successful bodyless response into an onPraiseSuccess call on the presenter's current
 * view.
 */
package com.ralvedex.Main.ui.knowledgebase;

import com.ralvedex.Main.ui.base.BasePresenter;

class ActionDoneSubscriber extends BasePresenter<ListContract.View2>
    .ResponseSubscriber<Void> {

  final VideoListPresenter presenter;

  ActionDoneSubscriber(VideoListPresenter presenter) {
    // Makes the given presenter the enclosing instance of the inherited inner ResponseSubscriber.
    presenter.super();
    this.presenter = presenter;
  }

  @Override
  protected void success(Void aVoid) {
    presenter.getView().onPraiseSuccess();
  }
}
