package com.ralvedex.Main.ui.bind;

import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

/**
 * Contract for binding a child's health number (and its password) to the signed-up account.
 */
public interface BindChildCodeContract {

    interface View extends MvpView {
    }

    interface Presenter extends MvpPresenter<View> {

        /**
         * The presenter validates the input itself and reports problems through the view's
         * showMessage.
         */
        void bindChild(String childId, String password);
    }
}
