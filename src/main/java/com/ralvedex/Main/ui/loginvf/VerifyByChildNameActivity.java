package com.ralvedex.Main.ui.loginvf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.ChildInfo;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.main.MainActivity;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 验证孩子姓名：列出账号下的孩子，逐个输入孩子姓名，全部正确后确认这些孩子并登录。
 */
public class VerifyByChildNameActivity extends LoginBaseActivity
        implements VerifyByChildNameContract.VerifyByChildNameContractView {

    private static final String EXTRA_CHILD_LIST = "EXTRA_CHILD_LIST";

    @Inject
    OpenLoginPresenter presenter;

    @BindView(R.id.child_layout)
    LinearLayout mChildLayout;
    @BindView(R.id.verify_btn)
    Button mVerifyBtn;

    private ArrayList<ChildInfo> childList;

    /**
     * When clearTask is true, the new page starts a fresh task and all earlier pages are closed.
     */
    public static void startWithChildList(Activity activity, ArrayList<ChildInfo> childList, boolean clearTask) {
        Intent intent = new Intent(activity, VerifyByChildNameActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_CHILD_LIST, childList);
        if (clearTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        activity.startActivity(intent);
    }

    /**
     * The single child is wrapped in a one-item list, so both entry points fill the same extra.
     */
    public static void startWithChild(Context context, ChildInfo childInfo, boolean clearTask) {
        ArrayList<ChildInfo> childList = new ArrayList<>();
        childList.add(childInfo);
        Intent intent = new Intent(context, VerifyByChildNameActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_CHILD_LIST, childList);
        if (clearTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vf_besafebychild);
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        presenter.attachView(this);

        childList = getIntent().getParcelableArrayListExtra(EXTRA_CHILD_LIST);
        // A missing extra gives an empty list. No rows are shown, and verify then sends an empty
        // id string.
        if (childList == null) {
            childList = new ArrayList<>();
        }
        for (ChildInfo childInfo : childList) {
            addChildRow(childInfo);
        }
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    private void addChildRow(ChildInfo childInfo) {
        ChildNameInputView row = new ChildNameInputView(this);
        row.bindChild(childInfo);
        // 不是自己的孩子可以从列表中删除，不参与确认
        row.setDeleteClickListener(v -> {
            // The child is removed from the list that is checked on confirm, so a deleted child
            // never blocks verification and is never sent.
            childList.remove(childInfo);
            mChildLayout.removeView(row);
        });
        mChildLayout.addView(row);
    }

    @OnClick(R.id.verify_btn)
    public void onVerifyTapped() {
        // Example: children with ids 12 and 34 give "12,34". An empty list gives "" and still
        // calls verifyChildName.
        StringBuilder childIds = new StringBuilder();
        for (ChildInfo childInfo : childList) {
            // Verification stops at the first child whose name has not passed, and nothing is
            // sent.
            if (!childInfo.nameCheckPassed) {
                showMessage(R.string.err_msg_input_child_name);
                return;
            }
            if (childIds.length() > 0) {
                childIds.append(",");
            }
            childIds.append(childInfo.getChildId());
        }
        hideKeyboard();
        presenter.verifyChildName(childIds.toString());
    }

    /**
     * 没有确认任何孩子：验证通过后去添加孩子
     */
    @Override
    public void showVerifySuccess() {
        AddChildActivity.launch(this, true);
    }

    @Override
    public void openMainActivity() {
        startActivity(MainActivity.createIntent(this, true));
    }

    @Override
    protected BasePresenter getDataManagerHolder() {
        return presenter;
    }
}
