/*
 * Pairs a view that shows or hides the growth development section with a presenter that decides
 * which of the two to request.
 */
package com.ralvedex.Main.growthdevelopment;

import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public class GrowthDevelopmentContract {

    public interface View2 extends MvpView {

        void showGrowthDevelopment(boolean isShow);
    }

    public interface Presenter extends MvpPresenter<View2> {
        void loadGrowthDevelopment();
    }

}
