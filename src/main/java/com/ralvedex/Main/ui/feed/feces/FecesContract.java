package com.ralvedex.Main.ui.feed.feces;

import com.ralvedex.Main.data.model.FecesConstant;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;
import com.ralvedex.Main.ui.feed.FeedingContentView;

/**
 * Contract between the pee / shit record pages and their presenter.
 */
public interface FecesContract {

    interface View2 extends MvpView, FeedingContentView {

        boolean isTimeValid();

        /**
         * Record time, yyyy-MM-dd HH:mm:ss.
         */
        String getTimeString();

        /**
         * Colour and shape options, and the last record times.
         */
        void showFecesConstant(FecesConstant constant);

        /**
         * Id of the chosen colour, empty when none.
         */
        String getFecesColor();

        /**
         * Id of the chosen shape (shit only), empty when none.
         */
        String getFecesShape();
    }

    interface Presenter extends MvpPresenter<View2> {

        void loadFecesConstant();

        void submitPee();

        void submitShit();
    }
}
