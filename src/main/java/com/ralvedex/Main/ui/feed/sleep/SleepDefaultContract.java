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
     * Read at submit time, so the view must hold a valid id by then.
     */
    String getSleepId();
  }
  interface Presenter extends MvpPresenter<View2> {

    void submitSleepDefault();
  }
}
