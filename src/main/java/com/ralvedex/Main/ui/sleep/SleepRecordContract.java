/*
 * Defines the record-list view, which shows the status, a success message and record changes, and
 * the presenter that starts timing, deletes records and loads the status.
 */
package com.ralvedex.Main.ui.sleep;

import com.ralvedex.Main.data.model.SleepStatus;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public class SleepRecordContract {
  interface View2 extends MvpView {
    void showStatus2(SleepStatus status);
    void showSuccessAndClose(String message);
    void onRecordChanged();
  }

  interface Presenter extends MvpPresenter<View2> {
    void submitTiming();
    void deleteRecord(String resId);
    void loadStatus();
  }
}
