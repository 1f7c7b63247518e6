/*
 * Defines the login screen's roles: the presenter starts a WeChat login or sends back the returned
 * code, and the view either shows the login result or opens phone binding.
 */
package com.ralvedex.Main.ui.loginvf;

import android.content.Context;

import com.ralvedex.Main.data.model.LoginData;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

interface LoginByPhoneContract {

  interface LoginByPhoneContractView extends MvpView {

    Context getContext();

    void openBindPhone();

     void showLoginData(LoginData data);
  }

  interface LoginByPhoneContractPresenter extends MvpPresenter<LoginByPhoneContractView> {
     void loginWithWechat();

     void loginWithWechatCode(String wechatCode);
  }
}
