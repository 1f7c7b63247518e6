/*
 * Defines the view and presenter pair for resetting a password by phone number, with the single
 * presenter action resetPassword and view getters for phone number, account name and new password.
 */
package com.ralvedex.Main.ui.password;

import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public class ResetPasswordByPhoneContract {
    interface View extends MvpView {
        String getNewPassword();

        void clearInput();

        String getAccountName();

        String getPhoneNumber();

        void resetSmsButton();

        void hideProgress3();
    }

    interface Presenter extends MvpPresenter<View> {

        void resetPassword();

    }
}
