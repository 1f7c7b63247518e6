/*
 * Declares both sides of the account login screen. The presenter starts child-ID login, a
 * phone-list lookup, or phone login. The view receives the phone list as JSON text, the child
 * info, or the login data.
 */
package com.ralvedex.Main.ui.loginvf;

import com.ralvedex.Main.data.model.ChildInfo;
import com.ralvedex.Main.data.model.LoginData;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public interface AccountLoginContract {

    interface View2 extends MvpView {

        void showPhoneList(String phoneList);

        void showChildInfo(ChildInfo childInfo);

        void onLoginSuccess(LoginData loginData);
    }

    interface Presenter extends MvpPresenter<View2> {

        void loginByChildId(String childId, String password);

        void queryChildList(String childId);

        void loginByPhone(String phone, String password);
    }
}
