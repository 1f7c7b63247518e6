package com.ralvedex.Main.ui.prematurebaby.nutritionalmeal.breast;

import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

/**
 * Contract between BreastDefaultFragment and its presenter.
 */
public class BreastDefaultContract {
    interface View2 extends MvpView {
        /**
         * @param startTimestamp The timestamp of when this session is started.
         */
        void onTimingStarted(long startTimestamp);
    }

    interface Presenter extends MvpPresenter<View2> {
        /**
         * Success is reported through onTimingStarted with the session start time.
         */
        void startTiming();
    }
}
