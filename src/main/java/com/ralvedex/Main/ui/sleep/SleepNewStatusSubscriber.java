/*
 * Handles a loaded sleep status for SleepNewPresenter: it stores the record id on the presenter,
 * then passes the status to the view.
 */
package com.ralvedex.Main.ui.sleep;

import com.ralvedex.Main.data.model.SleepStatus;
import com.ralvedex.Main.ui.base.BasePresenter;

class SleepNewStatusSubscriber extends BasePresenter<SleepNewContract.View2>.ResponseSubscriber<SleepStatus> {

  final SleepNewPresenter presenter;

  SleepNewStatusSubscriber(SleepNewPresenter presenter) {
    // The qualified super call binds this subscriber to the given presenter as the outer instance
    // of the inner ResponseSubscriber class.
    presenter.super();
    this.presenter = presenter;
  }

  @Override
  protected void success(SleepStatus status) {
    // remembered so the current record can be deleted later
    presenter.resId = status.getResId();
    presenter.getView().showStatus(status);
  }
}
