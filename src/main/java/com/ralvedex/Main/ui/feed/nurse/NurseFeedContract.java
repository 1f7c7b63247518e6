package com.ralvedex.Main.ui.feed.nurse;

import android.support.annotation.StringRes;

import com.ralvedex.Main.data.model.FeedRecordConstant;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;
import com.ralvedex.Main.ui.feed.FeedingTimeView;

/**
 * Contract between the formula milk page and its presenter.
 */
public interface NurseFeedContract {

    /**
     * The time methods the presenter calls, such as setTimestamp and getTimeString, come from
     * FeedingTimeView.
     */
    interface View2 extends MvpView, FeedingTimeView {

        /**
         * Milk volume in ml.
         */
        float getMilkVolume();

        String getMilkBrand();

        /**
         * Additive amount, -1 when not entered.
         */
        float getFeedingWeight();

        /**
         * Id of the chosen milk brand, null until a brand is picked from the search.
         */
        String getNote();

        /**
         * Receives the option lists stored in the user session.
         */
        void setFeedRecord(FeedRecordConstant feedRecord);

        /**
         * Takes a string resource id, not text.
         */
        void showDescription(@StringRes int hintDes);

        String getFeedingTime();

        /**
         * Feeding minutes as typed.
         */
        String getFeedingMinutes();

        /**
         * Chosen formula type text.
         */
        String getFormulation();
    }

    interface Presenter extends MvpPresenter<View2> {

        /**
         * Fills the form from the user session; call after attachView.
         */
        void loadFeedingDetails();

        /**
         * Runs the checks in order and submits only if all pass.
         */
        void onSaveClicked();
    }
}
