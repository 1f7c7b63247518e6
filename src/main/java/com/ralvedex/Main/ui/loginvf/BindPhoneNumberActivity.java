/*
 * Collects a phone number, checks it, and passes it to GetPhoneCodeActivity together with the
 * childId and type from the launch intent. No presenter or request is involved here; the next
 * screen does the code step.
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
 * 绑定手机号：微信登录的账号还没有手机号时输入手机号，下一页用短信验证码完成绑定并登录。
 */
public class BindPhoneNumberActivity extends BaseActivity {

    /**
     * Extra keys written by launch and read back in onCreate.
     */
    private static final String EXTRA_CHILD_ID = "EXTRA_CHILD_ID";
    private static final String EXTRA_TYPE = "EXTRA_TYPE";

    @BindView(R.id.et_phone_number)
    EditText mEtPhoneNumber;
    @BindView(R.id.btn_next)
    Button mBtnNext;

    /**
     * Either value may be null, and both are passed on unchanged.
     */
    private String childId;
    private String type;

    /**
     * @param childId 要绑定手机的保健号，可为空
     * @param type    下一页的验证码类型，如 "weixinBindPhone"
     */
    public static void launch(Context context, String childId, String type, boolean clearTask) {
        Intent intent = new Intent(context, BindPhoneNumberActivity.class);
        intent.putExtra(EXTRA_CHILD_ID, childId);
        intent.putExtra(EXTRA_TYPE, type);
        // With clearTask, this activity becomes the root of a fresh task and the earlier
        // activities are removed.
        if (clearTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vf_bindphonenumber);
        setUnBinder(ButterKnife.bind(this));
        childId = getIntent().getStringExtra(EXTRA_CHILD_ID);
        type = getIntent().getStringExtra(EXTRA_TYPE);
    }

    @OnClick(R.id.btn_next)
    public void onNextTapped() {
        // Surrounding spaces are trimmed before the checks and before the number is passed on.
        String phone = mEtPhoneNumber.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            showMessage(R.string.err_msg_input_empty_phone_number);
            return;
        }
        // Non-empty input must also pass RegexUtils.checkPhoneNumberIsValid, or a different
        // message is shown.
        if (!RegexUtils.checkPhoneNumberIsValid(phone)) {
            showMessage(R.string.err_msg_input_error_phone_number);
            return;
        }
        // The keyboard is hidden only once the number is accepted.
        hideKeyboard();
        // The trimmed number goes on with type and childId; the other values are null and false.
        GetPhoneCodeActivity.start(this, type, childId, null, phone, null, false);
    }
}
