/*
 * Pairs a view that shows or hides the premature baby section with a presenter that loads that
 * choice.
 */
package com.ralvedex.Main.prematurebaby;

import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public class PrematureBabyContract {

    public interface View2 extends MvpView {

        void showPrematureBaby(boolean isShow);
    }

    public interface Presenter extends MvpPresenter<View2> {
        void loadPrematureBaby();
    }

}
