package com.ralvedex.Main.ui.register;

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
import com.ralvedex.Main.phonelogin.PhoneInputContract;
import com.ralvedex.Main.phonelogin.PhoneInputPresenter;
import com.ralvedex.Main.ui.base.BaseActivity;
import com.ralvedex.Main.ui.base.CallbackCountDownTimer;
import com.ralvedex.Main.ui.bind.BindChildCodeActivity;

import javax.inject.Inject;

/**
 * 手机号注册：手机号、短信验证码、密码；注册成功后绑定孩子的保健号
 */
public class RegisterActivity extends BaseActivity implements RegisterContract.View, PhoneInputContract.View2,
        CallbackCountDownTimer.TimerListener {

    @BindView(R.id.et_phone_number)
    EditText mEtPhoneNumber;
    @BindView(R.id.et_sms_auth_code)
    EditText mEtSmsAuthCode;
    @BindView(R.id.btn_send_sms_auth_code)
    Button mBtnSendSmsAuthCode;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.btn_register)
    Button mBtnRegister;

    @Inject
    RegisterPresenter presenter;
    @Inject
    PhoneInputPresenter smsPresenter;

    private CallbackCountDownTimer countDownTimer;

    public static Intent newIntent(@NonNull Context context, boolean clearTask) {
        Intent intent = new Intent(context, RegisterActivity.class);
        if (clearTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        presenter.attachView(this);
        smsPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        navigateNext();
        presenter.detachView();
        smsPresenter.detachView();
        super.onDestroy();
    }

    @OnClick(R.id.btn_send_sms_auth_code)
    public void onSendSmsAuthCodeButtonTapped() {
        hideKeyboard();
        smsPresenter.requestVerificationCode();
    }

    @OnClick(R.id.btn_register)
    public void onRegisterButtonTapped() {
        hideKeyboard();
        presenter.register();
    }

    @Override
    public String getPhoneNumber() {
        return mEtPhoneNumber.getText().toString().trim();
    }

    @Override
    public String getSmsAuthCode() {
        return mEtSmsAuthCode.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return mEtPassword.getText().toString().trim();
    }

    @Override
    public void onRegisterSuccess() {
        BindChildCodeActivity.start(this, false);
        finish();
    }

    @Override
    public void startCountdown(int second) {
        navigateNext();
        countDownTimer = new CallbackCountDownTimer(second * 1000L, 1000L);
        countDownTimer.setListener(this);
        countDownTimer.start();
        mEtSmsAuthCode.requestFocus();
    }

    @Override
    public String getAccountName() {
        return getSmsAuthCode();
    }

    @Override
    public String getCountryCode() {
        // 验证码类型
        return "register";
    }

    @Override
    public void clearInput() {
        mEtPhoneNumber.requestFocus();
        showMessage(getString(R.string.err_msg_invalid_phone_number));
    }

    @Override
    public void navigateNext() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onTimerTick(int seconds) {
        mBtnSendSmsAuthCode.setEnabled(false);
        mBtnSendSmsAuthCode.setText(getString(R.string.text_request_sms_auth_timer, seconds));
    }

    @Override
    public void onTimerFinish() {
        mBtnSendSmsAuthCode.setEnabled(true);
        mBtnSendSmsAuthCode.setText(R.string.button_click_to_send);
    }
}
