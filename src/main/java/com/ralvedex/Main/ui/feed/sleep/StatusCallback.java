/*
 * Handles a sleep status response by storing the status's resId in the presenter and then passing
 * the status to the view.
 */
package com.ralvedex.Main.ui.feed.sleep;

import com.ralvedex.Main.data.model.SleepStatus;
import com.ralvedex.Main.ui.base.BasePresenter;

class StatusCallback extends BasePresenter<SleepStatusContract.View2>.ResponseSubscriber<SleepStatus> {

  final SleepStatusPresenter presenter;

  StatusCallback(SleepStatusPresenter presenter) {
    // ResponseSubscriber is an inner class of BasePresenter, so it must be constructed with the
    // presenter as its enclosing instance.
    presenter.super();
    this.presenter = presenter;
  }

  @Override
  protected void success(SleepStatus status) {
    // resId is stored before the view is updated, so it is already set when the view shows the
    // status.
    presenter.resId = status.getResId();
    presenter.getView().showSleepStatus(status);
  }
}
