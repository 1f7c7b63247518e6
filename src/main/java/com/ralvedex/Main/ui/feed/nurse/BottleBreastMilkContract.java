/*
 * Defines the view and presenter sides of the bottled breast milk form. The view hands over feed
 * minutes, milk capacity and the additive brand, brand id and amount as raw values, and the
 * presenter's submit checks and saves them.
 */
package com.ralvedex.Main.ui.feed.nurse;

import android.support.annotation.StringRes;

import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;
import com.ralvedex.Main.ui.feed.FeedingTimeView;

public interface BottleBreastMilkContract {

  interface View2 extends MvpView, FeedingTimeView {

    String getFeedTime();

    /**
     * Takes a string resource id; the presenter passes the milk amount hint to it when the view
     * attaches.
     */
    void showDescription(@StringRes int des);

    float getMilkCapacity();

    String getAddictiveAmount();

    String getAdditiveBrand();

    String getAdditiveBrandId();
  }

  interface Presenter extends MvpPresenter<View2> {

    void submit();
  }
}
