/*
 * Contract for the SMS code screen. The view supplies the typed phone number and SMS code, and it
 * receives the countdown, loading state, send failure, child info and login results. The presenter
 * sends codes and then verifies, binds, changes, registers or resets through server requests.
 */
package com.ralvedex.Main.ui.loginvf;

import com.ralvedex.Main.data.model.ChildInfo;
import com.ralvedex.Main.data.model.LoginData;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public interface PhoneCodeContract {

    interface View2 extends MvpView {

        void showNewUserHint(boolean isNewUser);

        String getPhoneNumber();

        void onLoginSuccess(LoginData loginData);

        void clearInput();

        void hideLoading();

        void onSendCodeFailed();

        void enableResend();

        void showCountdown(int second);

        String getSmsCode();

        void showChildInfo(ChildInfo childInfo);

        void showLoading();

    }

    interface Presenter extends MvpPresenter<View2> {

        /**
         * 获取短信验证码
         *
         * @param phoneNumber 手机号码
         */
        void sendSmsCode(String phoneNumber, String code);

        void verifyChildId(String idBarCode, String code);

        void checkAuthCodeInput(String phoneNumber);

        void queryPhoneStatus(String code, String phoneNumber);

        /**
         * Takes no arguments; the implementation reads the SMS code and phone number from the
         * view.
         */
        void loginWithSmsCode();

        /**
         * The SMS code is read from the view, not passed in.
         */
        void bindPhone(String idBarcode, String phoneNumber);

        /**
         * The new phone number and the SMS code are read from the view; only the old phone and the
         * ID are passed in.
         */
        void changePhone(String oldPhone, String idBarcode);

        void registerAccount(String phoneNumber, String idBarcode, String code);

        void resetPassword(String phoneNumber, String code);
    }
}
