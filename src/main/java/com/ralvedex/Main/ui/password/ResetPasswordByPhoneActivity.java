/*
 * Password reset by phone: the send button has smsPresenter request an SMS code, the complete
 * button has presenter reset the password, and both presenters read the inputs back through this
 * activity's getters. startCountdown, called back through the view contract, disables the send
 * button and shows the seconds left until onTimerFinish re-enables it. At most one countdown runs:
 * navigateNext cancels the current timer and is called before a new timer starts, in
 * resetSmsButton and on destroy.
 */
package com.ralvedex.Main.ui.password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.R;
import com.ralvedex.Main.phonelogin.PhoneInputContract;
import com.ralvedex.Main.phonelogin.PhoneInputPresenter;
import com.ralvedex.Main.ui.base.BaseActivity;
import com.ralvedex.Main.ui.base.CallbackCountDownTimer;

import javax.inject.Inject;

/**
 * 通过手机号和短信验证码重设密码
 */
public class ResetPasswordByPhoneActivity extends BaseActivity implements ResetPasswordByPhoneContract.View,
        PhoneInputContract.View2, CallbackCountDownTimer.TimerListener {

    @BindView(R.id.et_phone_number)
    TextInputEditText mEtPhoneNumber;
    @BindView(R.id.btn_send_sms_auth_code)
    AppCompatButton mBtnSendSmsAuthCode;
    @BindView(R.id.et_sms_auth_code)
    TextInputEditText mEtSmsAuthCode;
    @BindView(R.id.et_password)
    TextInputEditText mEtPassword;
    @BindView(R.id.btn_complete)
    AppCompatButton mBtnComplete;

    @Inject
    ResetPasswordByPhonePresenter presenter;
    @Inject
    PhoneInputPresenter smsPresenter;

    private CallbackCountDownTimer countDownTimer;

    /**
     * With clearTask the flags start a new task and clear the existing one, so this screen is left
     * as the only activity.
     */
    public static Intent createIntent(@NonNull Context context, boolean clearTask) {
        Intent intent = new Intent(context, ResetPasswordByPhoneActivity.class);
        if (clearTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password_by_phone);
        // Injection must come before attachView, since both presenters are injected fields; views
        // are bound before attach so presenter callbacks find them.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        presenter.attachView(this);
        smsPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        // Cancels the timer first so no tick updates the button after the activity is gone.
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

    @OnClick(R.id.btn_complete)
    public void onCompleteButtonTapped() {
        hideKeyboard();
        presenter.resetPassword();
    }

    @Override
    public String getNewPassword() {
        // Trimmed, so "  abc1 " is returned as "abc1"; the other getters trim the same way.
        return mEtPassword.getText().toString().trim();
    }

    @Override
    public void clearInput() {
        mEtPhoneNumber.requestFocus();
        showMessage(getString(R.string.err_msg_invalid_phone_number));
    }

    /**
     * 返回输入的短信验证码
     */
    @Override
    public String getAccountName() {
        return mEtSmsAuthCode.getText().toString().trim();
    }

    @Override
    public String getPhoneNumber() {
        return mEtPhoneNumber.getText().toString().trim();
    }

    @Override
    public void resetSmsButton() {
        navigateNext();
        onTimerFinish();
    }

    @Override
    public void hideProgress3() {
        showLoadingIndicator(false);
    }

    @Override
    public void startCountdown(int second) {
        navigateNext();
        // Seconds become milliseconds with a long multiply: 60 gives a 60000 ms timer ticking
        // every 1000 ms.
        countDownTimer = new CallbackCountDownTimer(second * 1000L, 1000L);
        countDownTimer.setListener(this);
        countDownTimer.start();
        mEtSmsAuthCode.requestFocus();
    }

    @Override
    public String getCountryCode() {
        // 验证码类型
        return "resetPassword";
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
        // Shows the remaining seconds, e.g. 42, through a formatted string resource while the
        // button stays disabled.
        mBtnSendSmsAuthCode.setText(getString(R.string.text_request_sms_auth_timer, seconds));
    }

    @Override
    public void onTimerFinish() {
        mBtnSendSmsAuthCode.setEnabled(true);
        mBtnSendSmsAuthCode.setText(R.string.button_click_to_send);
    }
}
