/*
 * Screen for binding a phone number to the account, or, when the type extra is anything other than
 * "1", for changing it by verifying both the current number and a new one. onCreate injects the
 * two presenters and attaches them to this view, and onDestroy detaches them. Presenter results
 * come back through the overridden view methods below. Each send button has its own
 * ButtonCountDownTimer, selected by type "1" for the current number and any other value for the
 * new one, and this activity is the listener that disables and relabels that button on each tick.
 */
package com.ralvedex.Main.ui.personal.childhomepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.event.UpdateChildHomeEvent;
import com.ralvedex.Main.phonelogin.VerificationCodeContract;
import com.ralvedex.Main.phonelogin.VerificationCodePresenter;
import com.ralvedex.Main.ui.base.ButtonCountDownTimer;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.util.DialogUtils;
import com.ralvedex.Main.util.OpenUserUtils;
import com.ralvedex.Main.util.RegexUtils;
import com.ralvedex.Main.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

public class BindPhoneActivity extends ToolbarActivity implements BindPhoneContract.View2,
        VerificationCodeContract.View2, ButtonCountDownTimer.ButtonTimerListener{
    @Inject
    BindPhonePresenter bindPhonePresenter;
    @Inject
    VerificationCodePresenter verificationPresenter;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_verification_code)
    EditText mEtVerificationCode;
    @BindView(R.id.btn_send)
    Button mBtnSend;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    @BindView(R.id.tv_binding_tips)
    TextView mTvBindingTips;
    @BindView(R.id.et_phone_next)
    EditText mEtPhoneNext;
    @BindView(R.id.et_verification_code_next)
    EditText mEtVerificationCodeNext;
    @BindView(R.id.btn_send_next)
    Button mBtnSendNext;
    @BindView(R.id.lly_next)
    LinearLayout mLlyNext;
    private ButtonCountDownTimer sendTimer;//获取验证码倒计时
    private ButtonCountDownTimer sendNextTimer;//获取验证码倒计时
    private String bindType;//类型 1:绑定手机号码 2:修改手机号码
    private String telephone;//原手机号码
    /**
     * Created lazily by setLoading on its first true call and reused by later calls.
     */
    private AlertDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        getActivityComponent().inject(this);
        bindPhonePresenter.attachView(this);
        verificationPresenter.attachView(this);
        setUnBinder(ButterKnife.bind(this));
        // bindType decides the layout: "1" hides the second-number section, and any other value,
        // including null when the extra is missing, takes the change-number path.
        bindType = getIntent().getStringExtra("EXTRA_TYPE");
        telephone = getIntent().getStringExtra("extra_telephone");
        if ("1".equals(bindType)) {
            mLlyNext.setVisibility(View.GONE);
        } else {
            setTitle("修改手机号");
            // In change mode the current number is prefilled, so focus goes straight to its code
            // field.
            mEtPhone.setText(telephone);
            mEtVerificationCode.requestFocus();
            mLlyNext.setVisibility(View.VISIBLE);
            mBtnSendNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideKeyboard();
                    // Type "2" selects the new-number field in getPhoneNumber and sendNextTimer in
                    // startCountdown.
                    verificationPresenter.submitLogin("2", "bindPhonenumber");
                }
            });
        }
        mBtnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // The first send button always uses type "1"; only the event id depends on
                // bindType.
                String eventId = "1".equals(bindType) ? "bindPhonenumber"
                        : "unBindPhonenumber";
                verificationPresenter.submitLogin("1", eventId);
            }
        });

        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // Checks run in a fixed order: current phone empty, phone format, code empty, then
                // the same three for the new number in change mode. Each failure shows a toast,
                // focuses the offending field and returns before any presenter call.
                String phone = mEtPhone.getText().toString();
                if ("".equals(phone)) {
                    ToastUtils.show(BindPhoneActivity.this, R.string.hint_input_telephone);
                    mEtPhone.requestFocus();
                    return;
                }

                if (!RegexUtils.checkPhoneNumberIsValid(phone)) {
                    ToastUtils.show(BindPhoneActivity.this, R.string.hint_input_err_telephone);
                    mEtPhone.requestFocus();
                    return;
                }

                String code = mEtVerificationCode.getText().toString();
                if(code == null || code.length() == 0) {
                    ToastUtils.show(BindPhoneActivity.this, R.string.input_verification_code);
                    mEtVerificationCode.requestFocus();
                    return;
                }

                if ("1".equals(bindType)) {
                    bindPhonePresenter.bindPhone(phone, code);
                } else {
                    String nextPhone = mEtPhoneNext.getText().toString();
                    if ("".equals(nextPhone)) {
                        ToastUtils.show(BindPhoneActivity.this, R.string.hint_input_telephone);
                        mEtPhoneNext.requestFocus();
                        return;
                    }

                    if (!RegexUtils.checkPhoneNumberIsValid(nextPhone)) {
                        ToastUtils.show(BindPhoneActivity.this, R.string.hint_input_err_telephone);
                        mEtPhoneNext.requestFocus();
                        return;
                    }
                    String codeNext = mEtVerificationCodeNext.getText().toString();
                    if(codeNext == null || codeNext.length() == 0) {
                        ToastUtils.show(BindPhoneActivity.this, R.string.input_verification_code);
                        mEtVerificationCodeNext.requestFocus();
                        return;
                    }
                    // Reached only when all four fields pass. For example, bindType "2" with an
                    // empty new-number field stops at the toast above and never gets here.
                    bindPhonePresenter.changePhone(phone, code, nextPhone, codeNext);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Timers are cancelled before super.onDestroy() so no later tick relabels the send buttons
        // of a finishing screen.
        cancelTimers();
        bindPhonePresenter.detachView();
        verificationPresenter.detachView();
        hideKeyboard();
        super.onDestroy();
    }

    @Override
    public void showLoadingIndicator(boolean active) {
        // Clears the base class's first-time-loading flag, then shows the shared indicator with
        // the submitting text.
        setFirstTimeLoading(false);
        showLoadingIndicator(active, getResources().getString(R.string.tips_submiting));
    }

    @Override
    public String getPhoneNumber(String type) {
        // "1" reads the current-number field; any other value, null included, reads the new-number
        // field.
        if("1".equals(type)) {
            return mEtPhone.getText().toString();
        } else {
            return mEtPhoneNext.getText().toString();
        }
    }

    @Override
    public String getPasswordInput(String eventId) {
        // Maps the argument to an event id: "1" gives "bindPhonenumber" and anything else
        // "unBindPhonenumber". The parameter is reused as the return value.
        eventId = "1".equals(eventId) ? "bindPhonenumber"
                : "unBindPhonenumber";
        return eventId;
    }

    @Override
    public String getCodeInput(String type) {
        // Reads only the first code field; the type argument is not consulted.
        return mEtVerificationCode.getText().toString();
    }

    @Override
    public void setPhoneNumber(String type) {
        // Cancels the countdown owned by the given type: "1" for the first send button, anything
        // else for the second. A timer that was never created is skipped.
        if("1".equals(type)) {
            if (sendTimer != null) {
                sendTimer.cancel();
            }
        } else {
            if (sendNextTimer != null) {
                sendNextTimer.cancel();
            }
        }
    }

    @Override
    public void startCountdown(int time, String type) {
        // Cancelling the old timer first keeps two countdowns from driving the same button. time
        // is in seconds, so 60 gives a 60000 ms timer ticking every 1000 ms.
        setPhoneNumber(type);

        if("1".equals(type)) {
            sendTimer = new ButtonCountDownTimer(time * 1000, 1000);
            sendTimer.setListenerAndButton(this, mBtnSend);
            sendTimer.start();
        } else {
            sendNextTimer = new ButtonCountDownTimer(time * 1000, 1000);
            sendNextTimer.setListenerAndButton(this, mBtnSendNext);
            sendNextTimer.start();
        }
    }

    @Override
    public void showSamePhoneError() {
        // Focus goes to the new-number field before the message is shown.
        mEtPhoneNext.requestFocus();
        showMessage(getString(R.string.err_msg_two_save_phone_number));
    }

    @Override
    public void showInvalidPhone(String type) {
        // Focus follows the same type rule as getPhoneNumber.
        if("1".equals(type)) {
            mEtPhone.requestFocus();
        } else {
            mEtPhoneNext.requestFocus();
        }
        showMessage(getString(R.string.err_msg_invalid_phone_number));
    }

    @Override
    public void showMessage3(String message) {
        // Bind mode notifies the child home screen of the new number before the dialog. Change
        // mode acts only in the dialog callback: it logs out phone users and posts the same event
        // for everyone else.
        if ("1".equals(bindType)) {
            EventBus.getDefault().post(new UpdateChildHomeEvent("2",
                    mEtPhone.getText().toString()));
        }
        DialogUtils.showAutoCloseDialog(BindPhoneActivity.this,
                0, message, dialog -> {
                    if("2".equals(bindType)) {
                        if (OpenUserUtils.isPhoneUser()) {
                            bindPhonePresenter.logout();
                        } else {
                            EventBus.getDefault().post(new UpdateChildHomeEvent("2",
                                    mEtPhone.getText().toString()));
                        }
                    }
                    finish();
                });
    }

    @Override
    public void setLoading(boolean active) {
        // The dialog is built once and made non-cancellable; later calls only reset its message
        // before showing it again.
        if( active) {
            if (progressDialog == null) {
                progressDialog = DialogUtils.createProgressDialog(BindPhoneActivity.this, getString(R.string.hint_get_erification));
                progressDialog.setCancelable(false);
            } else {
                progressDialog.setMessage(getString(R.string.hint_get_erification));
            }
            progressDialog.show();
        } else {
            // The guard makes a hide before any show, or a repeated false, do nothing.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Either timer stays null until startCountdown first creates it for that type.
     */
    public void cancelTimers() {
        if (sendTimer != null) {
            sendTimer.cancel();
        }
        if (sendNextTimer != null) {
            sendNextTimer.cancel();
        }
    }

    /**
     * Both arguments go into the extras that onCreate reads. With clearTop the activity starts in
     * a new task and clears the existing one, so back does not return to earlier screens.
     */
    public static Intent newIntent(@NonNull Context context, String type, String telephone, boolean
            clearTop) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra("EXTRA_TYPE", type);
        intent.putExtra("extra_telephone", telephone);
        if (clearTop) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    public void onTimerTick(int timeSecond, Button button) {
        // Each tick keeps the button disabled and shows the remaining seconds through a formatted
        // string resource.
        button.setEnabled(false);
        button.setText(getString(R.string.text_request_sms_auth_timer, timeSecond));
    }

    @Override
    public void onTimerFinish(Button button) {
        // When the countdown ends the button is re-enabled with its send label, ready for another
        // request.
        button.setEnabled(true);
        button.setText(R.string.button_click_to_send);
    }
}
