/*
 * Contract for verification-code login for two account types. The view reports phone, password and
 * code input per type, shows errors and loading state, and runs a countdown, while the presenter
 * submits the login.
 */
package com.ralvedex.Main.phonelogin;

import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public interface VerificationCodeContract {

    interface View2 extends MvpView {

        // 设置电话号码
        void setPhoneNumber(String phone);

        // 获取电话号码 accountType 1. 本人 2. 家人
        String getPhoneNumber(String accountType);

        // 获取输入密码, accountType 1. 本人 2. 家人
        String getPasswordInput(String accountType);

        // 获取输入验证码, accountType 1. 本人 2. 家人
        String getCodeInput(String accountType);

        // 家人不能和本人手机号一致
        void showSamePhoneError();

        void startCountdown(int duration, String accountType);

        void showInvalidPhone(String phone);

        //设置加载中
        void setLoading(boolean loading);

    }

    interface Presenter extends MvpPresenter<View2> {

        void submitLogin(String accountType, String code);


    }
}
