/*
 * Contract for the confirm-relationship login: the view adds nothing to MvpView, and the presenter
 * has a single login call.
 */
package com.ralvedex.Main.ui.loginvf;

import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public interface LoginContract {

    interface View2 extends MvpView {}

    interface Presenter extends MvpPresenter<View2> {

        void login(String phone, String password, String channelId, String openId);
    }
}
