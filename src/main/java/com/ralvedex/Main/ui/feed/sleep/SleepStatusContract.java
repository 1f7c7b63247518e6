/*
 * Pairs a view that shows a loaded SleepStatus and a result message with a presenter that loads
 * the status and submits an action.
 */
package com.ralvedex.Main.ui.feed.sleep;

import com.ralvedex.Main.data.model.SleepStatus;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public interface SleepStatusContract {
  interface View2 extends MvpView {

    void showSleepStatus(SleepStatus status);

    void showResultMessage(String message);
  }

  interface Presenter extends MvpPresenter<View2> {

    void loadSleepStatus();

    void submitSleepAction();
  }
}
