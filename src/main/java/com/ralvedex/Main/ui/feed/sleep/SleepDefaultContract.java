package com.ralvedex.Main.ui.feed.sleep;

import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

/**
 * Contract for submitting a sleep record by the id the view holds.
 */
public interface SleepDefaultContract {
  interface View2 extends MvpView {
    void showSubmitSuccess();

    void setTimestamp(long timestamp);

    /**
     * Sleep start time, yyyy-MM-dd HH:mm:ss. Read at submit time, so the view must hold a valid
     * time by then.
     */
    String getSleepTime();
  }
  interface Presenter extends MvpPresenter<View2> {

    void submitSleepDefault();
  }
}
