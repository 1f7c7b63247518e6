/*
 * Defines the direct breastfeeding form. The view supplies the start time, feeding side and
 * minutes as strings, and the presenter checks and submits them.
 */
package com.ralvedex.Main.ui.feed.nurse;

import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;
import com.ralvedex.Main.ui.feed.FeedingTimeView;

public interface BreastMilkContract {

  interface View2 extends MvpView, FeedingTimeView {

    String getFeedTime();

    String getFeedingSide();

    String getFeedMinutes();

  }

  /**
   * Implementations also seed the view's last feeding time when the view attaches.
   */
  interface Presenter extends MvpPresenter<View2> {
    void submit();
  }
}
