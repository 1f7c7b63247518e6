package com.ralvedex.Main.ui.login;

import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

/**
 * Contract between the phone code login screen and its login presenter; sending the code is
 * PhoneInputContract's job.
 */
public interface PhoneCodeLoginContract {

    interface PhoneCodeLoginMvpView extends MvpView {

        String getPhoneNumber();

        /**
         * The SMS code entered by the user.
         */
        String getAccountName();

        /**
         * Asks for the code: focuses the code field with a message.
         */
        void showCodeSent();

        /**
         * Rejects the phone number: focuses the phone field with a message.
         */
        void clearInput();

        /**
         * "try" when the login was opened from trial mode.
         */
        String getEntryType();

        void openBindChild();
    }

    interface Presenter extends MvpPresenter<PhoneCodeLoginMvpView> {

        void loginWithPhoneCode();
    }
}
