/*
 * Declares the activity-level MVP pair: the presenter reports whether a session is running via
 * onTimerStateChanged and tells back handling whether a save is required.
 */
package com.ralvedex.Main.ui.prematurebaby.nutritionalmeal.breast;

import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public class BreastActivityContract {
    interface View2 extends MvpView {
        void onTimerStateChanged(boolean isTiming, long startTimestamp);
    }

    interface Presenter extends MvpPresenter<View2> {
        void checkTimingState();
        boolean isSaveRequired();

    }
}
