/*
 * Password reset keyed by a child id. When the id field holds 16 characters, the presenter fetches
 * the bound phone number, and the view's setPhoneNumber fills the phone field. The send button
 * calls presenter.getNewPassword, and the presenter drives the countdown through startCountdown
 * and resetSmsButton. The complete button calls presenter.resetPassword, and openLoginActivity3
 * starts LoginActivity. The presenter methods take no arguments, so input is exposed through the
 * getters. countDownTimer is the single timer, replaced on each countdown and canceled on destroy.
 */
package com.ralvedex.Main.ui.password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.BaseActivity;
import com.ralvedex.Main.ui.base.CallbackCountDownTimer;
import com.ralvedex.Main.ui.login.LoginActivity;

import javax.inject.Inject;

/**
 * 通过保健号找回密码：输入保健号后带出其绑定的手机号，用短信验证码重设密码
 */
public class ResetPasswordByChildIdActivity extends BaseActivity implements ResetPasswordByChildIdContract.View,
        CallbackCountDownTimer.TimerListener {

    @BindView(R.id.et_child_id)
    EditText mEtChildId;
    @BindView(R.id.et_phone_number)
    EditText mEtPhoneNumber;
    @BindView(R.id.et_sms_auth_code)
    EditText mEtSmsAuthCode;
    @BindView(R.id.btn_send_sms_auth_code)
    Button mBtnSendSmsAuthCode;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.btn_complete)
    Button mBtnComplete;

    @Inject
    ResetPasswordByChildIdPresenter presenter;

    /**
     * countDownTimer is null until the first countdown starts.
     */
    private CallbackCountDownTimer countDownTimer;

    /**
     * With clearTask, setFlags replaces any existing flags and starts a fresh task with the old
     * one cleared.
     */
    public static Intent createIntent(@NonNull Context context, boolean clearTask) {
        Intent intent = new Intent(context, ResetPasswordByChildIdActivity.class);
        if (clearTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password_by_child_id);
        // Injection comes before attachView, because presenter is null until inject sets it.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        presenter.attachView(this);

        // 保健号输满16位后查询其绑定的手机号
        mEtChildId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This fires whenever an edit leaves exactly 16 characters: typing the 16th, or
                // deleting from 17 to 16. Pasting 17 at once does not fire it. The length includes
                // spaces, while getChildId trims them.
                if (s.length() == 16) {
                    presenter.fetchPhoneNumber();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Canceling stops further ticks from updating the button once the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        presenter.detachView();
        super.onDestroy();
    }

    @OnClick(R.id.btn_send_sms_auth_code)
    public void onSendSmsAuthCodeButtonTapped() {
        // The keyboard is hidden before the request, so it does not cover the loading indicator or
        // any message.
        hideKeyboard();
        presenter.getNewPassword();
    }

    @OnClick(R.id.btn_complete)
    public void onCompleteButtonTapped() {
        hideKeyboard();
        presenter.resetPassword();
    }

    @Override
    public void showProgress2() {
        showLoadingIndicator(true);
    }

    @Override
    public void hideProgress2() {
        showLoadingIndicator(false);
    }

    @Override
    public String getPhoneNumber() {
        // The getters trim their input, so a code typed as " 1234 " is returned as "1234".
        return mEtPhoneNumber.getText().toString().trim();
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        mEtPhoneNumber.setText(phoneNumber);
    }

    @Override
    public String getNewPassword() {
        return mEtPassword.getText().toString().trim();
    }

    @Override
    public String getChildId() {
        return mEtChildId.getText().toString().trim();
    }

    @Override
    public String getSmsAuthCode() {
        return mEtSmsAuthCode.getText().toString().trim();
    }

    @Override
    public void showSmsSent() {
        mEtSmsAuthCode.requestFocus();
    }

    @Override
    public void resetSmsButton() {
        // Canceling and then calling onTimerFinish re-enables the button at once, without waiting
        // for the countdown to end.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        onTimerFinish();
    }

    @Override
    public void startCountdown(int seconds) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // seconds * 1000L multiplies as a long, so large values cannot overflow int. For example,
        // 60 gives 60000 ms with a tick every 1000 ms. Any earlier timer is canceled first, so two
        // timers never update the button.
        countDownTimer = new CallbackCountDownTimer(seconds * 1000L, 1000L);
        countDownTimer.setListener(this);
        countDownTimer.start();
        // Focus moves to the code field as soon as the countdown starts.
        showSmsSent();
    }

    @Override
    public void openLoginActivity3() {
        startActivity(LoginActivity.createIntent(this, true));
    }

    @Override
    public void onTimerTick(int seconds) {
        // The button is disabled on every tick and shows the remaining seconds through the format
        // string.
        mBtnSendSmsAuthCode.setEnabled(false);
        mBtnSendSmsAuthCode.setText(getString(R.string.text_request_sms_auth_timer, seconds));
    }

    @Override
    public void onTimerFinish() {
        // Once the countdown ends or is reset, the button is enabled again and shows its original
        // send label.
        mBtnSendSmsAuthCode.setEnabled(true);
        mBtnSendSmsAuthCode.setText(R.string.button_click_to_send);
    }
}
