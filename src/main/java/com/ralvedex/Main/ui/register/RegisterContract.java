package com.ralvedex.Main.ui.register;

import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

/**
 * Contract between the phone registration screen and its presenter; sending the SMS code is
 * PhoneInputContract's job.
 */
public interface RegisterContract {

    interface View extends MvpView {

        String getPhoneNumber();

        String getSmsAuthCode();

        String getPassword();

        void onRegisterSuccess();
    }

    interface Presenter extends MvpPresenter<View> {

        /**
         * Reads phone, code and password from the view.
         */
        void register();
    }
}
