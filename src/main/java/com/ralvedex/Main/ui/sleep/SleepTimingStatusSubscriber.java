/*
 * Forwards a loaded sleep status from SleepTimingPresenter to the list view's showStatus2, which
 * switches the visible timing buttons.
 */
package com.ralvedex.Main.ui.sleep;

import com.ralvedex.Main.data.model.SleepStatus;
import com.ralvedex.Main.ui.base.BasePresenter;

class SleepTimingStatusSubscriber extends BasePresenter<SleepRecordContract.View2>.ResponseSubscriber<SleepStatus> {

  final SleepTimingPresenter presenter;

  SleepTimingStatusSubscriber(SleepTimingPresenter presenter) {
    // Binds this inner ResponseSubscriber to the given presenter as its outer instance.
    presenter.super();
    this.presenter = presenter;
  }

  @Override
  protected void success(SleepStatus status) {
    presenter.getView().showStatus2(status);
  }
}
