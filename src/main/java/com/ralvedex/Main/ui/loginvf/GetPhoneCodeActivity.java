/*
 * Runs the SMS-code step shared by code login, binding a phone after the WeChat login, password
 * recovery and the reserved-phone checks. The type from the intent picks which presenter call
 * sends a code as soon as the screen opens, and which call or screen follows when the user submits
 * the code. The presenter answers through the View2 callbacks: showNewUserHint reveals the
 * agreement, showCountdown starts the resend timer and showChildInfo moves on to the child
 * confirmation. The countdown timer is replaced on each new countdown and cancelled when a send
 * fails and in onDestroy.
 */
package com.ralvedex.Main.ui.loginvf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.ChildInfo;
import com.ralvedex.Main.data.model.LoginData;
import com.ralvedex.Main.data.remote.Params;
import com.ralvedex.Main.data.remote.ParamsFactory;
import com.ralvedex.Main.ui.base.BaseActivity;
import com.ralvedex.Main.ui.base.CallbackCountDownTimer;
import com.ralvedex.Main.ui.main.MainActivity;
import com.ralvedex.Main.ui.web.WebMiPushActivity;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.SPUtil;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.UrlUtils;

import javax.inject.Inject;

/**
 * 输入短信验证码：验证码登录、微信绑定手机、找回密码，以及用预留手机验证保健号（添加孩子/账号登录）。
 * The type decides which code is requested and what the next step does.
 */
public class GetPhoneCodeActivity extends BaseActivity
        implements PhoneCodeContract.View2, CallbackCountDownTimer.TimerListener {

    /** 手机号验证码登录 */
    public static final String TYPE_LOGIN = "login";
    /** 微信登录后绑定手机号 */
    public static final String TYPE_WEIXIN_BIND_PHONE = "weixinBindPhone";
    /** 忘记密码，验证手机号后重设密码 */
    public static final String TYPE_FIND_SECRET = "findSecret";
    /** 保健号预留手机（即账号手机号），未登录时验证后登录 */
    public static final String TYPE_VALID_CODE_BY_PHONE = "ValidCodeByPhone";
    /** 保健号预留手机（即账号手机号），已登录时验证后添加孩子 */
    public static final String TYPE_ADD_CHILD_BY_YULIU_PHONE = "addChildbyYuliuPhone";

    /**
     * Intent extra keys that both start overloads write and onCreate reads back.
     */
    private static final String EXTRA_TYPE = "EXTRA_TYPE";
    private static final String EXTRA_CHILD_ID = "EXTRA_CHILD_ID";
    private static final String EXTRA_SECRET_KEY = "EXTRA_SECRET_KEY";
    private static final String EXTRA_PHONE = "EXTRA_PHONE";
    private static final String EXTRA_OPEN_USER_ID = "EXTRA_OPEN_USER_ID";

    @Inject
    PhoneCodePresenter presenter;

    @BindView(R.id.phonecode_sendnumber)
    TextView mPhonecodeSendnumber;
    @BindView(R.id.phonecode_input)
    EditText mPhonecodeInput;
    @BindView(R.id.phonecode_sendmoretimes)
    TextView mPhonecodeSendmoretimes;
    @BindView(R.id.protocol_checkbox)
    CheckBox mProtocolCheckbox;
    @BindView(R.id.phonecode_btn)
    Button mPhonecodeBtn;
    @BindView(R.id.protocol_textview)
    TextView mProtocolTextview;
    @BindView(R.id.protocol_layout)
    LinearLayout mProtocolLayout;

    private String type;
    private String childId;
    private String secretKey;
    private String phone;
    private String openUserId;
    /**
     * Set only by showNewUserHint; while true, submitting needs the agreement checkbox and a code
     * login goes to password setup.
     */
    private boolean isNewUser;
    /**
     * Null until the first showCountdown; each new countdown cancels the previous timer so only
     * one timer writes the resend text.
     */
    private CallbackCountDownTimer countDownTimer;

    /**
     * For flows that only have a phone; child id, secret key and open user id stay null.
     */
    public static void start(Context context, String type, String phone, boolean clearTask) {
        start(context, type, null, null, phone, null, clearTask);
    }

    /**
     * @param childId    保健号（验证预留手机时）
     * @param secretKey  绑定保健号时使用的 secretKey，为空时使用已保存的 openUserSecretKey
     * @param phone      显示/接收验证码的手机号
     * @param openUserId 预留手机对应的 openuserId
     */
    public static void start(Context context, String type, String childId, String secretKey, String phone,
                             String openUserId, boolean clearTask) {
        Intent intent = new Intent(context, GetPhoneCodeActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_CHILD_ID, childId);
        intent.putExtra(EXTRA_SECRET_KEY, secretKey);
        intent.putExtra(EXTRA_PHONE, phone);
        intent.putExtra(EXTRA_OPEN_USER_ID, openUserId);
        // With clearTask the existing task is cleared, so back leaves this screen instead of
        // returning to earlier ones.
        if (clearTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vf_getphonecode);
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        presenter.attachView(this);

        type = getIntent().getStringExtra(EXTRA_TYPE);
        childId = getIntent().getStringExtra(EXTRA_CHILD_ID);
        secretKey = getIntent().getStringExtra(EXTRA_SECRET_KEY);
        phone = getIntent().getStringExtra(EXTRA_PHONE);
        openUserId = getIntent().getStringExtra(EXTRA_OPEN_USER_ID);

        mPhonecodeSendnumber.setText(getString(R.string.tips_phonecode_sendnumber, phone));
        // 注册协议只对新用户显示
        mProtocolLayout.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps its space, so showing it in enableResend does not shift
        // the other views.
        mPhonecodeSendmoretimes.setVisibility(View.INVISIBLE);
        // 进入页面即发送验证码
        sendCode();
    }

    @Override
    protected void onDestroy() {
        // Cancelled before detaching, so no tick updates the resend text after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * The login type sends through presenter.resetPassword with the phone; weixin-bind and
     * find-secret use sendSmsCode with the phone; any other type, including null, uses the open
     * user id.
     */
    private void sendCode() {
        if (TYPE_LOGIN.equals(type)) {
            // 登录验证码，返回值标明是否为新用户
            presenter.resetPassword(phone, type);
        } else if (TYPE_WEIXIN_BIND_PHONE.equals(type) || TYPE_FIND_SECRET.equals(type)) {
            presenter.sendSmsCode(phone, type);
        } else {
            // 验证保健号预留手机：验证码发到 openuserId 对应的手机
            presenter.queryPhoneStatus(openUserId, type);
        }
    }

    /**
     * Resending repeats the same request that the type picked when the screen opened.
     */
    public void getSmsAuthCodeMoreOnes() {
        sendCode();
    }

    /**
     * An empty code goes to the presenter's checkAuthCodeInput with the phone; a new user must
     * then have ticked the agreement; finally the type picks the next step.
     */
    public void doNext() {
        String code = getSmsCode();
        if (StringUtils.isEmpty(code)) {
            presenter.checkAuthCodeInput(phone);
            return;
        }
        // Checked only after a non-empty code, so the empty-code message comes first when both
        // apply.
        if (isNewUser && !mProtocolCheckbox.isChecked()) {
            showMessage(R.string.tips_agree_register_protocol);
            return;
        }
        hideKeyboard();
        // E.g. type login with isNewUser true and code 123456 opens SetSecretActivity in
        // set-secret mode with the phone and 123456; a known user instead gets verifyChildId.
        if (TYPE_LOGIN.equals(type)) {
            if (isNewUser) {
                // 新用户先设置密码，设置成功即登录
                SetSecretActivity.start(this, SetSecretActivity.TYPE_SET_SECRET, phone, code);
            } else {
                presenter.verifyChildId(phone, code);
            }
        } else if (TYPE_WEIXIN_BIND_PHONE.equals(type)) {
            presenter.loginWithSmsCode();
        } else if (TYPE_FIND_SECRET.equals(type)) {
            SetSecretActivity.start(this, SetSecretActivity.TYPE_RESET_SECRET, phone, code);
        } else if (TYPE_VALID_CODE_BY_PHONE.equals(type)) {
            presenter.registerAccount(childId, phone, code);
        } else if (TYPE_ADD_CHILD_BY_YULIU_PHONE.equals(type)) {
            // An empty secret key from the intent is replaced by the open-user secret key stored
            // in preferences.
            presenter.changePhone(childId, StringUtils.isEmpty(secretKey)
                    ? SPUtil.getStringConfig("openUserSecretKey", "") : secretKey);
        } else {
            // 账号登录或添加孩子时验证预留手机，验证通过后确认孩子信息
            presenter.bindPhone(openUserId, childId);
        }
    }

    public void onRegisterProtocolTapped() {
        // Opens the agreement page in the web activity; its URL carries the current user id, with
        // the parameters signed using the stored secret key.
        startActivity(WebMiPushActivity.getStartIntent(this, false, getString(R.string.register_protocol),
                UrlUtils.getUrl("/agreement/user-agreement.htm",
                        Params.getParamsBuilder()
                                .userId(ParamsFactory.getUserId())
                                .build()
                                .getSignParamMap(ParamsFactory.getSecretKey()))));
    }

    @Override
    public void showNewUserHint(boolean isNewUser) {
        // Stored so doNext can require the agreement and send a new user to password setup.
        this.isNewUser = isNewUser;
        mProtocolLayout.setVisibility(isNewUser ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getPhoneNumber() {
        return phone;
    }

    @Override
    public void onLoginSuccess(LoginData loginData) {
        // Login data from the presenter is handed to AppUtils.parsingLoginData with this activity
        // as context.
        AppUtils.parsingLoginData(this, loginData);
    }

    /**
     * 登录完成后首页成为唯一页面，登录流程中的页面一并关闭
     */
    @Override
    public void openMainActivity() {
        startActivity(MainActivity.createIntent(this, true));
    }

    @Override
    public void clearInput() {
        mPhonecodeInput.setText("");
    }

    @Override
    public void hideLoading() {
        showLoadingIndicator(false);
    }

    @Override
    public void onSendCodeFailed() {
        // A failed send stops the countdown and resets the resend text at once, so the user can
        // retry right away.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        onTimerFinish();
    }

    @Override
    public void enableResend() {
        mPhonecodeSendmoretimes.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCountdown(int second) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // E.g. 60 seconds gives 60000 ms with a tick each 1000 ms; the long literal makes the
        // multiplication run in long.
        countDownTimer = new CallbackCountDownTimer(second * 1000L, 1000L);
        countDownTimer.setListener(this);
        countDownTimer.start();
        // Moves focus to the code field once a code has been sent.
        mPhonecodeInput.requestFocus();
    }

    @Override
    public String getSmsCode() {
        return mPhonecodeInput.getText().toString().trim();
    }

    @Override
    public void showChildInfo(ChildInfo childInfo) {
        // The code is read from the input field again here and passed on with this screen's type
        // and open user id.
        ConformChildInfoActivity.start(this, type, openUserId, getSmsCode(), childInfo);
    }

    @Override
    public void showLoading() {
        showLoadingIndicator(true);
    }

    @Override
    public void onTimerTick(int seconds) {
        // Disabled while counting, so taps on the resend text do nothing until onTimerFinish
        // enables it again.
        mPhonecodeSendmoretimes.setEnabled(false);
        mPhonecodeSendmoretimes.setText(getString(R.string.text_request_sms_auth_timer, seconds));
    }

    @Override
    public void onTimerFinish() {
        mPhonecodeSendmoretimes.setEnabled(true);
        mPhonecodeSendmoretimes.setText(R.string.button_click_to_send);
    }
}
