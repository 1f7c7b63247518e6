/*
 * Pairs the new-sleep view, which shows a status or a success message, with a presenter that loads
 * the status and deletes the current record.
 */
package com.ralvedex.Main.ui.sleep;

import com.ralvedex.Main.data.model.SleepStatus;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public interface SleepNewContract {
  interface View2 extends MvpView {
    void showStatus(SleepStatus status);
    void showSuccessAndClose(String message);
  }

  interface Presenter extends MvpPresenter<SleepNewContract.View2> {
    void loadStatus();
    void deleteRecord();
  }
}
