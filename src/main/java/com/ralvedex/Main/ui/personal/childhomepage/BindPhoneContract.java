/*
 * Contract for the phone-binding screen: the presenter can change a bound number, bind one with a
 * key and code, or log out. The view shows text results through showMessage3.
 */
package com.ralvedex.Main.ui.personal.childhomepage;

import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

interface BindPhoneContract {

    interface View2 extends MvpView {

        void showMessage3(String message);
    }

    interface Presenter extends MvpPresenter<View2> {

        void changePhone(String key, String code, String old, String newPhone);

        void bindPhone(String key, String code);

        void logout();
    }
}
