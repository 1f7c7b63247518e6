package com.ralvedex.Main.ui.feed.statistics;

import com.ralvedex.Main.data.model.Element.FeedStatisticsElement;
import com.ralvedex.Main.data.model.FeedMonitorMark;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

/**
 * Contract between the feeding statistics screens and their presenter.
 */
public interface FeedStatisticsContract {

    interface View2 extends MvpView {

        /**
         * The record list inside may be null; no rows are shown then.
         */
        void showStatistics(FeedStatisticsElement statistics);

        /**
         * Days of the month with records, plus the age name and weight for the day.
         */
        void showMonitorMark(FeedMonitorMark mark);
    }

    /**
     * The two loads are independent requests; their responses can arrive in either order.
     */
    interface Presenter extends MvpPresenter<View2> {

        /**
         * @param date yyyy-MM-dd
         */
        void loadStatistics(String date);

        /**
         * @param date yyyy-MM-dd
         */
        void loadMonitorMark(String date);
    }
}
