/*
 * Drives the password login view from values saved in getDataManager().getUserSession(). start
 * fills the form, and onLoginTapped checks the input and calls login. loginWithWechatCode logs in
 * with a WeChat code. Each successful login goes through onLoginSuccess, except a password login
 * with the default password, which opens the password change screen instead.
 */
package com.ralvedex.Main.ui.login;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.LoginData;
import com.ralvedex.Main.localdata.AppPreferences;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.WechatUtils;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Presenter of the password login screen: remembered accounts, password and WeChat login, trial
 * mode.
 */
public class PasswordLoginPresenter extends BasePresenter<LoginContract.View2> implements LoginContract.Presenter {

    /**
     * 保健号账号的初始密码，用它登录后先去修改密码
     */
    private static final String DEFAULT_PASSWORD = "123456";

    /**
     * All three dependencies are handed to BasePresenter, which owns subscriptions and the view.
     */
    @Inject
    public PasswordLoginPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void start() {
        AppPreferences userSession = getDataManager().getUserSession();
        // The map goes first: setting the account looks it up to fill the password.
        getView().setAccountPasswords(userSession.getAccountPasswordMap());
        getView().setRememberPasswordChecked(userSession.isRememberPassword());
        getView().setAccount(userSession.getLoginAccount());
        // The saved password is filled in only when remember password is on; the account is always
        // filled in.
        if (userSession.isRememberPassword()) {
            getView().setPassword(userSession.getLoginPassword());
        }
    }

    @Override
    public void onLoginTapped() {
        String account = getView().getAccount();
        String password = getView().getPassword();
        // Account is checked before password, and either failure stops before any request is sent.
        if (StringUtils.isEmpty(account)) {
            getView().showMessage(R.string.err_msg_input_empty_account);
            return;
        }
        if (StringUtils.isEmpty(password)) {
            getView().showMessage(R.string.err_msg_input_empty_password);
            return;
        }
        // account and password are captured by the callback, so the default password check uses
        // the values that were sent.
        addSubscription(getDataManager().login(account, password), new ResponseSubscriber<LoginData>() {
            @Override
            protected void success(LoginData data) {
                // Only a 16 character account with DEFAULT_PASSWORD goes to openModifyPassword.
                // For example, a 16 character account with "123456" changes the password first,
                // while an 18 character account with the same password logs in normally.
                if (account.length() == 16 && DEFAULT_PASSWORD.equals(password)) {
                    getView().openModifyPassword();
                } else {
                    onLoginSuccess(data);
                }
            }
        });
    }

    @Override
    public void onWechatLogin() {
        if (WechatUtils.isWechatAppInstalledAndSupported()) {
            // The loading indicator is shown before the WeChat request is sent.
            getView().showLoadingIndicator(true);
            WechatUtils.sendWechatRequest();
        } else {
            getView().showMessage(R.string.err_msg_wechat_not_installed);
        }
    }

    @Override
    public void loginWithWechatCode(String code) {
        addSubscription(getDataManager().loginByWechat(code), new ResponseSubscriber<LoginData>() {
            @Override
            protected void success(LoginData data) {
                onLoginSuccess(data);
            }
        });
    }

    @Override
    public void onRememberChanged() {
        // The checkbox state is saved as soon as it changes, not at login.
        getDataManager().getUserSession().setRememberPassword(getView().isRememberPasswordChecked());
    }

    @Override
    public void onTryLogin() {
        // Only the guest flag is set here; the view handles any navigation.
        getDataManager().getUserSession().setGuestLogin(true);
    }

    /**
     * 没有孩子时先绑定保健号；从试用模式来的登录回到原页面，否则进入首页
     */
    private void onLoginSuccess(LoginData data) {
        // Null data, a null user list or an empty one all lead to binding a child first.
        if (data == null || data.getUserList() == null || data.getUserList().isEmpty()) {
            getView().openBindChild();
        } else if ("try".equals(getView().getLoginType())) {
            getView().closeSelf();
        } else {
            getView().openMainActivity();
        }
    }
}
