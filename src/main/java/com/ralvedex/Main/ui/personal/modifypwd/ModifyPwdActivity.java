/*
 * Password form with old, new and confirm fields. A confirm tap only calls the presenter's
 * modifyPassword, which reads the values back through the view's getters, each of them trimmed. On
 * success, a screen opened with fromLogin starts MainActivity before finishing; otherwise it just
 * finishes.
 */
package com.ralvedex.Main.ui.personal.modifypwd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.BaseActivity;
import com.ralvedex.Main.ui.main.MainActivity;

import javax.inject.Inject;

/**
 * 修改密码。登录时使用初始密码的账号先到这里修改密码，改完进入首页。
 */
public class ModifyPwdActivity extends BaseActivity implements ModifyPwdContract.View {

    /**
     * Extra key that createIntent always writes.
     */
    private static final String EXTRA_FROM_LOGIN = "EXTRA_FROM_LOGIN";

    @BindView(R.id.et_old_password)
    EditText mEtOldPassword;
    @BindView(R.id.et_new_password)
    EditText mEtNewPassword;
    @BindView(R.id.et_confirm_password)
    EditText mEtConfirmPassword;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;

    @Inject
    ModifyPwdPresenter presenter;

    /**
     * Read from the intent in onCreate. It decides where the user goes after a successful change.
     */
    private boolean fromLogin;

    /**
     * @param fromLogin 登录（或启动）时要求修改初始密码，修改成功后进入首页
     */
    public static Intent createIntent(@NonNull Context context, boolean fromLogin) {
        Intent intent = new Intent(context, ModifyPwdActivity.class);
        // Always written, so every intent from createIntent carries an explicit value.
        intent.putExtra(EXTRA_FROM_LOGIN, fromLogin);
        return intent;
    }

    public static Intent createIntentWithFlags(@NonNull Context context, boolean fromLogin, boolean clearTask) {
        Intent intent = createIntent(context, fromLogin);
        // NEW_TASK together with CLEAR_TASK makes this screen the only one in a fresh task.
        if (clearTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pwd);
        // Injection and binding both finish before attachView, so the presenter sees a view with a
        // bound layout.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        presenter.attachView(this);
        // Read after attach. This is safe, because the flag is only used in onPasswordModified,
        // which follows a tap.
        fromLogin = getIntent().getBooleanExtra(EXTRA_FROM_LOGIN, false);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @OnClick(R.id.btn_confirm)
    public void onConfirmButtonTapped() {
        hideKeyboard();
        presenter.modifyPassword();
    }

    @Override
    public String getOldPassword() {
        // Trimmed, so leading and trailing spaces never become part of the password the presenter
        // sees.
        return mEtOldPassword.getText().toString().trim();
    }

    @Override
    public String getNewPassword() {
        return mEtNewPassword.getText().toString().trim();
    }

    @Override
    public String getConfirmPassword() {
        return mEtConfirmPassword.getText().toString().trim();
    }

    @Override
    public void onPasswordModified() {
        if (fromLogin) {
            // Started before finish, so the user lands on the main screen rather than on whatever
            // this screen replaced.
            startActivity(MainActivity.createIntent(this, true));
        }
        // Runs in both cases. Without fromLogin the user simply returns to the previous screen.
        finish();
    }
}
