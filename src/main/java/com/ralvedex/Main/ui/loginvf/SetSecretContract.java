/*
 * Describes the password screen. The view supplies the phone, verification code and new password
 * and reacts to the outcome; the presenter offers two flows, one that sets a new password and one
 * that resets it.
 */
package com.ralvedex.Main.ui.loginvf;

import com.ralvedex.Main.data.model.LoginData;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public interface SetSecretContract {

  interface SetSecretContractView extends MvpView {
    String getPhone();

    String getVerifyCode();

    String getNewPassword();

     void onPasswordSet(LoginData loginData);

    void openLoginActivity2();
  }

  interface SetSecretContractPresenter extends MvpPresenter<SetSecretContractView> {
     void setNewPassword();

    void resetPassword();
  }
}
