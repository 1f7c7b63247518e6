/*
 * Defines the view and presenter pair for resetting a password by child ID: the presenter reads
 * the child ID, phone number, SMS code and new password through the View getters and reports back
 * through messages, startCountdown and setPhoneNumber.
 */
package com.ralvedex.Main.ui.password;

import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public class ResetPasswordByChildIdContract {

    interface View extends MvpView {

        void showProgress2();

        void hideProgress2();

        String getPhoneNumber();

        void setPhoneNumber(String phoneNumber);

        String getNewPassword();

        String getChildId();

        String getSmsAuthCode();

        void showSmsSent();

        void resetSmsButton();

        void startCountdown(int seconds);

        void openLoginActivity3();
    }

    interface Presenter extends MvpPresenter<View> {

        void resetPassword();

        void getNewPassword();

        void fetchPhoneNumber();
    }
}
