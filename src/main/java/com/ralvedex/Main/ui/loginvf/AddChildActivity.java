/*
 * Takes a child ID, checks its length and asks ChildPhonePresenter.querySafePhone for the ID's
 * saved phones. The reply arrives in showSafePhone, which opens VerifyByPhoneActivity in
 * TYPE_ADD_CHILD mode with the stored ID. An ID passed in the launch intent is filled in and
 * submitted at once, and the new child link opens NewChildActivity instead.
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
import com.ralvedex.Main.ui.base.BaseActivity;
import com.ralvedex.Main.util.StringUtils;

import javax.inject.Inject;

/**
 * 添加孩子：输入孩子的保健号，用保健号的预留手机验证后绑定；没有保健号时新建孩子。
 */
public class AddChildActivity extends BaseActivity implements ChildPhoneContract.ChildPhoneContractView {

    private static final String EXTRA_CHILD_ID = "EXTRA_CHILD_ID";

    @Inject
    ChildPhonePresenter presenter;

    @BindView(R.id.et_child_id)
    EditText mEtChildId;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.tv_new_child)
    TextView mTvNewChild;

    /**
     * The ID of the latest submitted query, passed on when its phones arrive.
     */
    private String childId;

    /**
     * Same as launching with a null child ID, so the field starts empty.
     */
    public static void launch(Context context, boolean clearTask) {
        launch(context, null, clearTask);
    }

    /**
     * @param childId 扫码得到的保健号，不为空时直接查询其预留手机
     */
    public static void launch(Context context, String childId, boolean clearTask) {
        Intent intent = new Intent(context, AddChildActivity.class);
        intent.putExtra(EXTRA_CHILD_ID, childId);
        // NEW_TASK with CLEAR_TASK makes this activity the root of a fresh task and removes the
        // activities that were in it.
        if (clearTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vf_addchild);
        setUnBinder(ButterKnife.bind(this));
        // The presenter is injected and attached before the scanned ID is submitted below, because
        // onNextTapped calls it.
        getActivityComponent().inject(this);
        presenter.attachView(this);

        String scannedChildId = getIntent().getStringExtra(EXTRA_CHILD_ID);
        // The scanned ID goes through the same checks as typed input.
        if (!StringUtils.isEmpty(scannedChildId)) {
            mEtChildId.setText(scannedChildId);
            onNextTapped();
        }
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @OnClick(R.id.btn_next)
    public void onNextTapped() {
        String input = mEtChildId.getText().toString().trim();
        if (StringUtils.isEmpty(input)) {
            showMessage(R.string.err_msg_input_empty_child_id);
            return;
        }
        // After trimming, 16 to 18 characters are accepted; for example 15 is rejected and 17
        // accepted. The characters themselves are not checked.
        if (input.length() < 16 || input.length() > 18) {
            showMessage(R.string.err_msg_input_error_child_id);
            return;
        }
        hideKeyboard();
        // childId is set only after the checks pass, just before the query, so showSafePhone uses
        // the ID that was queried.
        childId = input;
        presenter.querySafePhone(childId);
    }

    @OnClick(R.id.tv_new_child)
    public void onNewChildTapped() {
        NewChildActivity.start(this);
    }

    /**
     * safePhone 为预留手机的 JSON 数组，在下一页选择一个手机接收验证码
     */
    @Override
    public void showSafePhone(String safePhone) {
        // The phone data is forwarded as the same string, without parsing it here.
        VerifyByPhoneActivity.start(this, ConformChildInfoActivity.TYPE_ADD_CHILD, childId, safePhone, false);
    }
}
