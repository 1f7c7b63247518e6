/*
 * Login by phone number and SMS code, wired to two presenters at once. PhoneInputPresenter
 * requests the code and PhoneCodeLoginPresenter performs the login, and both read the form through
 * this activity. After a code request, startCountdown runs a timer whose ticks keep the send
 * button disabled with a countdown label until it finishes. Both presenters attach in onCreate
 * after binding, and both detach in onDestroy after the timer is cancelled.
 */
package com.ralvedex.Main.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatButton;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;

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
 * 手机号验证码登录
 */
public class PhoneCodeLoginActivity extends BaseActivity
        implements PhoneCodeLoginContract.PhoneCodeLoginMvpView, PhoneInputContract.View2, CallbackCountDownTimer.TimerListener {

    @BindView(R.id.et_phone_number)
    TextInputEditText mEtPhoneNumber;
    @BindView(R.id.et_sms_auth_code)
    TextInputEditText mEtSmsAuthCode;
    @BindView(R.id.btn_send_sms_auth_code)
    AppCompatButton mBtnSendSmsAuthCode;
    @BindView(R.id.btn_login)
    AppCompatButton mBtnLogin;
    @BindView(R.id.ibtn_back)
    ImageButton mIbtnBack;

    @Inject
    PhoneCodeLoginPresenter loginPresenter;
    @Inject
    PhoneInputPresenter smsPresenter;

    /**
     * Copied from the EXTRA_TYPE extra and handed out through getEntryType.
     */
    private String loginType;

    /**
     * Only the latest timer is referenced, and navigateNext cancels it.
     */
    private CallbackCountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_code_login);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        // The presenters attach only after binding, so the fields they read are already set.
        loginPresenter.attachView(this);
        smsPresenter.attachView(this);

        loginType = getIntent().getStringExtra("EXTRA_TYPE");

        mIbtnBack.setOnClickListener(v -> onBackPressed());

        mEtSmsAuthCode.setOnEditorActionListener((v, actionId, event) -> {
            // Keyboard Done on the code field starts login the same way as the login button does.
            if (actionId == EditorInfo.IME_ACTION_DONE && loginPresenter != null) {
                loginPresenter.loginWithPhoneCode();
            }
            return false;
        });

    }


    @OnClick(R.id.btn_send_sms_auth_code)
    public void onSendVerificationCodeTapped() {
        hideKeyboard();
        smsPresenter.requestVerificationCode();
    }

    @OnClick(R.id.btn_login)
    public void onRegisterTapped() {
        hideKeyboard();
        loginPresenter.loginWithPhoneCode();
    }

    public static Intent createIntent(@NonNull Context context, String type, boolean clearTask) {
        Intent intent = new Intent(context, PhoneCodeLoginActivity.class);
        intent.putExtra("EXTRA_TYPE", type);
        if (clearTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    public String getAccountName() {
        return mEtSmsAuthCode.getText().toString().trim();
    }

    @Override
    public void showCodeSent() {
        mEtSmsAuthCode.requestFocus();
        showMessage(getString(R.string.err_msg_invalid_sms_auth_code));
    }

    @Override
    public void clearInput() {
        mEtPhoneNumber.requestFocus();
        showMessage(getString(R.string.err_msg_invalid_phone_number));
    }

    @Override
    public void startCountdown(int countdown) {
        // Cancels any earlier timer first, so two timers never drive the send button at once.
        navigateNext();
        // Total time in milliseconds with a tick every second. For example, a countdown of 60
        // gives 60000 ms of ticks.
        countDownTimer = new CallbackCountDownTimer(countdown*1000, 1000L);
        countDownTimer.setListener(this);
        countDownTimer.start();
    }

    @Override
    public void navigateNext() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public String getPhoneNumber() {
        return mEtPhoneNumber.getText().toString().trim();
    }

    @Override
    public String getCountryCode() {
        return "login";
    }

    @Override
    public String getEntryType() {
        return loginType;
    }

    @Override
    public void openBindChild() {
        BindChildCodeActivity.start(this, false);
    }

    @Override
    public void onTimerTick(int seconds) {
        // Each tick disables the button again, so no new code can be requested during the
        // countdown.
        mBtnSendSmsAuthCode.setEnabled(false);
        mBtnSendSmsAuthCode.setText(getString(R.string.text_request_sms_auth_timer, seconds));
    }

    @Override
    public void onTimerFinish() {
        mBtnSendSmsAuthCode.setEnabled(true);
        // The button is enabled again and its label reset when the timer ends.
        mBtnSendSmsAuthCode.setText(R.string.button_click_to_send);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer before teardown stops later ticks from touching the button.
        navigateNext();
        loginPresenter.detachView();
        smsPresenter.detachView();
        super.onDestroy();
    }
}
