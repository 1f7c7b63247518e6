/*
 * Contract for phone entry: the view supplies the phone number, country code and account name and
 * can run a countdown, clear input or move on, while the presenter requests a code.
 */
package com.ralvedex.Main.phonelogin;

import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public interface PhoneInputContract {

    interface View2 extends MvpView {
        void startCountdown(int second);

        String getAccountName();
        String getCountryCode();

        void clearInput();

        String getPhoneNumber();

        void navigateNext();
    }

    interface Presenter extends MvpPresenter<View2> {
        void requestVerificationCode();
    }

}
