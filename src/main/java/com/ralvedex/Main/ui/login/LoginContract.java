/*
 * Pairs the login screen's view and presenter contracts. View2 lets the presenter read and set the
 * form and open follow-up screens. Presenter receives the screen's start, login, WeChat,
 * remember-password and trial actions.
 */
package com.ralvedex.Main.ui.login;

import android.content.Context;

import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

import java.util.Map;

interface LoginContract {

    interface View2 extends MvpView {

        String getLoginType();

        String getAccount();

        void setAccount(String account);

        void setAccountPasswords(Map<String, String> accountPasswords);

        String getPassword();

        void setPassword(String password);

        boolean isRememberPasswordChecked();

        void setRememberPasswordChecked(boolean check);

        Context getContext();

        void openModifyPassword();

        void openBindChild();
    }

    interface Presenter extends MvpPresenter<View2> {

        void start();

        void onLoginTapped();

        void onWechatLogin();

        void loginWithWechatCode(String code);

        void onRememberChanged();

        void onTryLogin();
    }
}
