package com.ralvedex.Main.ui.feed.food;

import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;
import com.ralvedex.Main.ui.feed.FeedingContentView;

/**
 * Contract between the complementary food page and its presenter.
 */
public interface FoodContract {

    interface View2 extends MvpView, FeedingContentView {

        boolean isTimeValid();

        /**
         * Record time, yyyy-MM-dd HH:mm:ss.
         */
        String getTimeString();

        void setTimestamp(long timestamp);

        /**
         * The food eaten, as typed or picked from the search.
         */
        String getFoodMaterial();
    }

    interface Presenter extends MvpPresenter<View2> {

        void submit();
    }
}
