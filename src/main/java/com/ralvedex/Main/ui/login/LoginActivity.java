/*
 * Password login screen that acts as the view for a PasswordLoginPresenter. Taps on login,
 * keyboard Done, WeChat and trial are forwarded to the presenter, which reads and fills the
 * account, password and remember-password fields back through the View2 methods. Password login
 * first passes a location permission check, then calls the presenter after a 200 ms delay.
 * EventBus delivers the WeChat auth code and a close request to this activity between its register
 * call in onCreate and unregister in onDestroy.
 */
package com.ralvedex.Main.ui.login;

import android.Manifest;
import timber.log.Timber;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.R;
import com.ralvedex.Main.event.CloseLoginActivityEvent;
import com.ralvedex.Main.event.WechatAuthEvent;
import com.ralvedex.Main.ui.base.BaseActivity;
import com.ralvedex.Main.ui.bind.BindChildCodeActivity;
import com.ralvedex.Main.ui.main.MainActivity;
import com.ralvedex.Main.ui.password.ResetPasswordByChildIdActivity;
import com.ralvedex.Main.ui.personal.modifypwd.ModifyPwdActivity;
import com.ralvedex.Main.ui.register.RegisterActivity;
import com.ralvedex.Main.util.DialogUtils;
import com.ralvedex.Main.util.StringUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity implements LoginContract.View2 {

    private static final int locationRequestCode = 100;
    private static final String[] locationPermissions = new String[]
            {
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            };
    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.et_account)
    TextInputEditText mEtAccount;
    @BindView(R.id.et_password)
    TextInputEditText mEtPassword;
    @BindView(R.id.llyt_form)
    LinearLayout mLlytForm;
    @BindView(R.id.cb_remember_password)
    AppCompatCheckBox mCbRememberPassword;
    @BindView(R.id.btn_forget_password)
    AppCompatButton mBtnForgetPassword;
    @BindView(R.id.btn_login)
    AppCompatButton mBtnLogin;
    @BindView(R.id.btn_to_register)
    AppCompatButton mBtnToRegister;
    @BindView(R.id.tv_third_part_login_label)
    TextView mTvThirdPartLoginLabel;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.ibtn_wechat_login)
    ImageButton mIbtnWechatLogin;
    @BindView(R.id.ibtn_trial_login)
    ImageButton mIbtnTrialLogin;
    @BindView(R.id.ibtn_phone_code_login)
    ImageButton mIbtnPhoneCodeLogin;

    @Inject
    PasswordLoginPresenter presenter;

    @BindView(R.id.input_layout_password)
    TextInputLayout mInputLayoutPassword;
    @BindView(R.id.content_view)
    ConstraintLayout mContentView;

    /**
     * Copied from the EXTRA_TYPE intent extra, or null when the caller set none. It is passed on
     * to the phone-code login screen and returned to the presenter by getLoginType.
     */
    private String loginType;

    /**
     * Saved account-to-password map, assigned only in setAccountPasswords. The account TextWatcher
     * reads it on every change, so it has to be set before the account text first changes.
     */
    private Map<String, String> accountPasswords;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Injection must come before attachView because it is what fills the presenter field.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // Binding happens after setContentView so the views exist, and before the listeners below,
        // which use the bound fields.
        setUnBinder(ButterKnife.bind(this));
        EventBus.getDefault().register(this);

        // Read before presenter.start() so that getLoginType already returns it if start asks.
        loginType = getIntent().getStringExtra("EXTRA_TYPE");
        presenter.start();

        // 记住密码
        mCbRememberPassword.setOnCheckedChangeListener((buttonView, isChecked) -> {
            presenter.onRememberChanged();
        });

        // 隐藏软键盘
        mContentView.setOnClickListener(v -> {
            hideKeyboard();
        });

        mEtAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String account = s.toString();
                // Lookup is an exact match on the whole, untrimmed text. With a saved entry of
                // user1 to pw, typing user empties the password, user1 fills in pw, and user12
                // empties it again.
                if(accountPasswords.containsKey(account)) {
                    mEtPassword.setText(accountPasswords.get(account));
                } else {
                    mEtPassword.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEtPassword.setOnEditorActionListener((v, actionId, event) -> {
            // 点击键盘登录时
            if (actionId == EditorInfo.IME_ACTION_DONE && presenter != null) {
                requestLocationPermissionsAndLogin();
            }
            return false;
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops further EventBus events from reaching this finishing activity
        // before the presenter lets go of the view.
        EventBus.getDefault().unregister(this);
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * 微信授权登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WechatAuthEvent event) {
        // Clears the loading state and re-enables the inputs before the code is handed on.
        showLoadingIndicator(false);
        // Timber is called with an empty argument array.
        Timber.d("WeChat auth code received");
        if (presenter != null) {
            // The subscriber runs in MAIN mode, so this Handler binds to the main looper. The
            // WeChat code login runs there 200 ms after this method returns, and only if a
            // presenter is present.
            new Handler().postDelayed(() -> presenter.loginWithWechatCode(event.getCode()), 200);
        }
    }

    @OnClick(R.id.btn_forget_password)
    public void onForgetPasswordButtonTapped() {
        startActivity(ResetPasswordByChildIdActivity.createIntent(this, false));
    }

    @OnClick(R.id.btn_login)
    public void loginButtonTapped() {
        hideKeyboard();
        requestLocationPermissionsAndLogin();
    }

    @OnClick(R.id.btn_to_register)
    public void registerButtonTapped() {
        startActivity(RegisterActivity.newIntent(this, false));
    }

    @OnClick(R.id.ibtn_wechat_login)
    public void wechatLoginButtonTapped() {
        presenter.onWechatLogin();
    }

    @OnClick(R.id.ibtn_trial_login)
    public void letMeTry() {
        presenter.onTryLogin();
        // The main screen opens right after the presenter is told, without waiting for any result
        // from it.
        startTryMode();
    }

    public void startTryMode() {
        Intent intent = MainActivity.createIntent(this, true);
        // MainActivity receives EXTRA_TYPE with the value try.
        intent.putExtra("EXTRA_TYPE", "try");
        startActivity(intent);
        showOpenActivityTransition();
    }

    @OnClick(R.id.ibtn_phone_code_login)
    public void phoneCodeLoginButtonTapped() {
        startActivity(PhoneCodeLoginActivity.createIntent(this, loginType, false));
    }

    @Override
    public void openModifyPassword() {
        startActivity(ModifyPwdActivity.createIntent(this, true));
    }

    @Override
    public void openBindChild() {
        BindChildCodeActivity.start(this, false);
    }

    /**
     * EasyPermissions calls this method again once every permission for request code 100 is
     * granted, which is why onPermissionsGranted does nothing. If both permissions are already
     * held, login starts at once.
     */
    @AfterPermissionGranted(locationRequestCode)
    private void requestLocationPermissionsAndLogin() {
        if (EasyPermissions.hasPermissions(this, locationPermissions)) {
            doLogin();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.tips_request_location_permissions),
                    locationRequestCode, locationPermissions);
        }
    }

    /**
     * 登录
     */
    private void doLogin() {
        // 显示加载动画
        setFirstTimeLoading(false);
        setShowLoadingIndicator(true);
        if (presenter != null) {
            // The presenter's login runs 200 ms later on the main looper. The null check skips
            // login entirely when no presenter is set.
            new Handler().postDelayed(() -> presenter.onLoginTapped(), 200);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // do nothing
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
        // Only a permanent denial of the location request opens the settings dialog; a plain
        // denial leaves the screen as it is. The dialog callback calls doLogin directly, so login
        // goes ahead without the permission.
        if (requestCode == locationRequestCode &&
                EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            DialogUtils.showOpenSettingDialog(this, getString(R.string.tips_request_location_permissions),
                    v -> doLogin());
        }
    }

    public static Intent createIntent(@NonNull Context context, boolean clearTask) {
        Intent intent = new Intent(context, LoginActivity.class);
        if (clearTask) {
            // NEW_TASK combined with CLEAR_TASK empties the existing task, so this screen becomes
            // its only activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseLoginActivityEvent event) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to the screen always resets the loading state, which also re-enables the
        // inputs.
        showLoadingIndicator(false);
        hideKeyboard();
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        super.showLoadingIndicator(show);
        // While the indicator shows, both text fields and the login button are disabled; hiding it
        // enables them again.
        mEtAccount.setEnabled(!show);
        mEtPassword.setEnabled(!show);
        mBtnLogin.setEnabled(!show);
    }

    @Override
    public String getAccount() {
        // Trimmed, so leading and trailing spaces never reach the presenter; getPassword does the
        // same.
        return mEtAccount.getText().toString().trim();
    }

    @Override
    public void setAccount(String account) {
        // An empty value leaves the field as it is rather than clearing it. Setting the text fires
        // the account TextWatcher, which refills or clears the password from accountPasswords, and
        // the cursor is then placed at the end.
        if (StringUtils.isEmpty(account)) {
            return;
        }

        mEtAccount.setText(account);
        mEtAccount.setSelection(account.length());
        mEtAccount.requestFocus();
    }

    @Override
    public void setAccountPasswords(Map<String, String> accountPasswords) {
        this.accountPasswords = accountPasswords;
    }

    @Override
    public String getPassword() {
        return mEtPassword.getText().toString().trim();
    }

    @Override
    public void setPassword(String password) {
        // An empty value leaves whatever the account watcher put in the field. Otherwise the text
        // is replaced, and the cursor and focus move to its end.
        if (StringUtils.isEmpty(password)) {
            return;
        }

        mEtPassword.setText(password);
        mEtPassword.setSelection(password.length());
        mEtPassword.requestFocus();
    }

    @Override
    public String getLoginType() {
        return loginType;
    }

    @Override
    public boolean isRememberPasswordChecked() {
        return mCbRememberPassword.isChecked();
    }

    @Override
    public void setRememberPasswordChecked(boolean check) {
        mCbRememberPassword.setChecked(check);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
