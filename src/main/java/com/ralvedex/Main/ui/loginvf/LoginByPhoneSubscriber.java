/*
 * Reacts to a successful WeChat login reply. If the account already has a bound phone, its
 * LoginData goes to the view. Otherwise the view opens phone binding, and the open-user secret key
 * and open-user key from the reply are saved to config through SPUtil.
 */
package com.ralvedex.Main.ui.loginvf;

import com.ralvedex.Main.data.model.LoginData;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.loginvf.LoginByPhoneContract.LoginByPhoneContractView;
import com.ralvedex.Main.util.SPUtil;

class LoginByPhoneSubscriber extends BasePresenter<LoginByPhoneContractView>.ResponseSubscriber<LoginData> {
     final LoginByPhonePresenter presenter;

    LoginByPhoneSubscriber(LoginByPhonePresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(LoginData data) {
        // 用户已经绑定手机号码，登录成功
        if (data.isBindedPhone()) {
            presenter.getView().showLoginData(data);
        } else {
            // 未绑定手机号码，打开绑定界面
            presenter.getView().openBindPhone();
            // Both values are stored under fixed key names, so any code that reads them must use
            // the same strings.
            SPUtil.setConfigByThread("openUserSecretKey", data.getOpenUser().getSecretKey());
            SPUtil.setConfigByThread("openUserKey", data.getOpenUser().getOpenUserKey());
        }
    }
}
