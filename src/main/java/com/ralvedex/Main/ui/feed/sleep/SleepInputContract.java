package com.ralvedex.Main.ui.feed.sleep;

import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;
import com.ralvedex.Main.ui.feed.FeedingContentView;

/**
 * Contract for manual sleep entry, which can be submitted or saved.
 */
public interface SleepInputContract {
  interface View2 extends MvpView, FeedingContentView {
    /**
     * Sleep start time, yyyy-MM-dd HH:mm:ss.
     */
    String getStartTime();

    /**
     * Get the soothing method.
     */
    String getSoothingMethod();

    /**
     * Sleep end time, yyyy-MM-dd HH:mm:ss. Sent as given, with no format check on this side.
     */
    String getEndTime();
  }

  interface Presenter extends MvpPresenter<View2> {

    void submitSleepInput();

    void saveSleepInput();
  }
}
