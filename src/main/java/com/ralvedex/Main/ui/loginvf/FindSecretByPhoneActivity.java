/*
 * Asks for the phone number that starts password recovery, checks it on the device and hands it to
 * GetPhoneCodeActivity with the find-secret type, which sends the code. It only binds views; no
 * presenter is injected or attached.
 */
package com.ralvedex.Main.ui.loginvf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.BaseActivity;
import com.ralvedex.Main.util.RegexUtils;
import com.ralvedex.Main.util.StringUtils;

/**
 * 找回密码：输入手机号，下一页用短信验证码验证后重设密码。
 */
public class FindSecretByPhoneActivity extends BaseActivity {

    @BindView(R.id.et_phone_number)
    EditText mEtPhoneNumber;
    @BindView(R.id.btn_next)
    Button mBtnNext;

    /**
     * With clearTask, the existing task is cleared and the screen starts a fresh one, so back does
     * not return into the earlier screens.
     */
    public static void start(Context context, boolean clearTask) {
        Intent intent = new Intent(context, FindSecretByPhoneActivity.class);
        if (clearTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vf_findsecretbyphone);
        setUnBinder(ButterKnife.bind(this));
    }

    @OnClick(R.id.btn_next)
    public void onNextTapped() {
        // Trimmed, so a number typed with surrounding spaces passes the checks and is sent without
        // them.
        String phone = mEtPhoneNumber.getText().toString().trim();
        // Checked before the format, so an empty field gets its own message instead of the
        // invalid-number one.
        if (StringUtils.isEmpty(phone)) {
            showMessage(R.string.err_msg_input_empty_phone_number);
            return;
        }
        if (!RegexUtils.checkPhoneNumberIsValid(phone)) {
            showMessage(R.string.err_msg_input_error_phone_number);
            return;
        }
        hideKeyboard();
        // False keeps the current task, so back from the code screen returns here.
        GetPhoneCodeActivity.start(this, GetPhoneCodeActivity.TYPE_FIND_SECRET, phone, false);
    }
}
