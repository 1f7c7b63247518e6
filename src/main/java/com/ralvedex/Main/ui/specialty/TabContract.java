/*
 * Couples a presenter that loads tab types with a view that displays the resulting list of TabType
 * values.
 */
package com.ralvedex.Main.ui.specialty;

import com.ralvedex.Main.data.model.TabType;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

import java.util.List;

public interface TabContract {

    interface Presenter extends MvpPresenter<TabContract.View> {
        void loadTabs();
    }

    interface View extends MvpView {
        void showTabs(List<TabType> tabTypes);
    }

}
