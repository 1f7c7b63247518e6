/*
 * Turns a successful bodyless response into an onFinishLoading call on the view;
 * VideoListPresenter creates it in collectItem.
 */
package com.ralvedex.Main.ui.knowledgebase;

import com.ralvedex.Main.ui.base.BasePresenter;

class RemoveDoneSubscriber extends BasePresenter<ListContract.View2>
    .ResponseSubscriber<Void> {

  final VideoListPresenter presenter;

  RemoveDoneSubscriber(VideoListPresenter presenter) {
    // The presenter becomes the enclosing instance.
    presenter.super();
    this.presenter = presenter;
  }

  @Override
  protected void success(Void aVoid) {
    presenter.getView().onFinishLoading();
  }
}
