/*
 * Takes a new password after the SMS-code step; the type picks between setting a first password
 * and resetting a forgotten one. The phone and code come in the intent and are never shown.
 * Together with the typed password they are made available to the presenter through getPhone,
 * getVerifyCode and getNewPassword. Results come back through onPasswordSet with login data,
 * openLoginActivity2 or openMainActivity.
 */
package com.ralvedex.Main.ui.loginvf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.LoginData;
import com.ralvedex.Main.ui.base.BaseActivity;
import com.ralvedex.Main.ui.main.MainActivity;
import com.ralvedex.Main.util.AppUtils;

import javax.inject.Inject;

/**
 * 设置密码：新用户验证码登录时设置首个密码（设置成功即登录），或找回密码时用验证码重设密码。
 */
public class SetSecretActivity extends BaseActivity implements SetSecretContract.SetSecretContractView {

    /** 新用户设置密码 */
    public static final String TYPE_SET_SECRET = "setSecret";
    /** 忘记密码后重设密码 */
    public static final String TYPE_RESET_SECRET = "resetSecret";

    /**
     * Intent extra keys that start writes and onCreate reads; a key mismatch leaves that value
     * null.
     */
    private static final String EXTRA_TYPE = "EXTRA_TYPE";
    private static final String EXTRA_PHONE = "EXTRA_PHONE";
    private static final String EXTRA_VERIFY_CODE = "EXTRA_VERIFY_CODE";

    @Inject
    SetSecretPresenter presenter;

    @BindView(R.id.secret_title)
    TextView mSecretTitle;
    @BindView(R.id.et_new_password)
    EditText mEtNewPassword;
    @BindView(R.id.secret_btn)
    Button mSecretBtn;

    private String type;
    private String phone;
    private String verifyCode;

    public static void start(Context context, String type, String phone, String verifyCode) {
        Intent intent = new Intent(context, SetSecretActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_PHONE, phone);
        intent.putExtra(EXTRA_VERIFY_CODE, verifyCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vf_setsecret);
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        // Attached after inject so the field is set; detached in onDestroy.
        presenter.attachView(this);

        type = getIntent().getStringExtra(EXTRA_TYPE);
        phone = getIntent().getStringExtra(EXTRA_PHONE);
        verifyCode = getIntent().getStringExtra(EXTRA_VERIFY_CODE);
        // Any type other than reset, including null, shows the set-password title.
        mSecretTitle.setText(TYPE_RESET_SECRET.equals(type) ? R.string.title_reset_secret : R.string.title_set_secret);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @OnClick(R.id.secret_btn)
    public void onConfirmTapped() {
        hideKeyboard();
        // Same split as the title: only the reset type resets, and every other value sets a new
        // password.
        if (TYPE_RESET_SECRET.equals(type)) {
            presenter.resetPassword();
        } else {
            presenter.setNewPassword();
        }
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public String getVerifyCode() {
        return verifyCode;
    }

    @Override
    public String getNewPassword() {
        // Trimmed, so spaces typed around the password are never part of it.
        return mEtNewPassword.getText().toString().trim();
    }

    @Override
    public void onPasswordSet(LoginData loginData) {
        // Login data returned after setting the password goes to AppUtils.parsingLoginData with
        // this activity as context.
        AppUtils.parsingLoginData(this, loginData);
    }

    @Override
    public void openLoginActivity2() {
        LoginByAcountActivity.start(this, true);
    }

    /**
     * 登录完成后首页成为唯一页面，登录流程中的页面一并关闭
     */
    @Override
    public void openMainActivity() {
        startActivity(MainActivity.createIntent(this, true));
    }
}
