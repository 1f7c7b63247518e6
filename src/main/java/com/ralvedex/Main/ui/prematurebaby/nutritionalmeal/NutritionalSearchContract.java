/*
 * Declares an empty-view callback for the search view and a clearSearch action for its presenter.
 */
package com.ralvedex.Main.ui.prematurebaby.nutritionalmeal;

import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public interface NutritionalSearchContract {
    interface View2 extends MvpView {

        void showEmptyView();

    }

    interface Presenter extends MvpPresenter<View2> {

        void clearSearch();

    }

}
