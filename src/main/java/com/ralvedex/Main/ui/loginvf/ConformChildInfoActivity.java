/*
 * Shows the child found by the reserved-phone check, then either adds that child to the signed-in
 * open user or logs in with the chosen relationship. start packs the flow type, open user id, SMS
 * code and the parcelable child into the intent, and onCreate reads them back. The type alone
 * decides both whether the relationship group is shown and which presenter call the confirm button
 * makes. openMainActivity is the View2 callback that leaves the flow.
 */
package com.ralvedex.Main.ui.loginvf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.ChildInfo;
import com.ralvedex.Main.ui.base.BaseActivity;
import com.ralvedex.Main.ui.main.MainActivity;
import com.ralvedex.Main.util.SPUtil;

import javax.inject.Inject;

/**
 * 确认孩子信息：预留手机验证通过后显示服务器返回的孩子，确认与孩子的关系后登录（或把孩子添加到当前账号）。
 */
public class ConformChildInfoActivity extends BaseActivity implements LoginContract.View2 {

    /** 已登录用户通过保健号添加孩子 */
    public static final String TYPE_ADD_CHILD = "addChild";

    /**
     * Intent extra keys that start writes and onCreate reads; renaming only one side leaves that
     * value null.
     */
    private static final String EXTRA_TYPE = "EXTRA_TYPE";
    private static final String EXTRA_OPEN_USER_ID = "EXTRA_OPEN_USER_ID";
    private static final String EXTRA_VALID_CODE = "EXTRA_VALID_CODE";
    private static final String EXTRA_CHILD_INFO = "EXTRA_CHILD_INFO";

    @Inject
    ConformChildInfoPresenter presenter;

    @BindView(R.id.tv_child_name)
    TextView mTvChildName;
    @BindView(R.id.tv_child_info)
    TextView mTvChildInfo;
    @BindView(R.id.rg_relationship)
    RadioGroup mRgRelationship;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;

    private String type;
    private String openUserId;
    private String validCode;
    private ChildInfo childInfo;

    /**
     * childInfo may be null; the screen then shows no child details and confirms with a null child
     * id.
     */
    public static void start(Context context, String type, String openUserId, String validCode, ChildInfo childInfo) {
        Intent intent = new Intent(context, ConformChildInfoActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_OPEN_USER_ID, openUserId);
        intent.putExtra(EXTRA_VALID_CODE, validCode);
        intent.putExtra(EXTRA_CHILD_INFO, childInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vf_conformchildinfo);
        // Views must be bound before onCreate sets the child texts below; the unbinder is handed
        // to the base activity.
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        // Attached only after inject, because the presenter field stays null until field injection
        // runs; detached again in onDestroy.
        presenter.attachView(this);

        type = getIntent().getStringExtra(EXTRA_TYPE);
        openUserId = getIntent().getStringExtra(EXTRA_OPEN_USER_ID);
        validCode = getIntent().getStringExtra(EXTRA_VALID_CODE);
        childInfo = getIntent().getParcelableExtra(EXTRA_CHILD_INFO);

        // Without a child in the intent, the name and info views keep the text from the layout.
        if (childInfo != null) {
            mTvChildName.setText(childInfo.getChildName());
            // Age label and sex are joined by two spaces, e.g. "<age>  <sex>".
            mTvChildInfo.setText(childInfo.getCurrentAgeName() + "  " + childInfo.getChildSex());
        }
        // 添加孩子到已登录账号时不需要选择关系
        mRgRelationship.setVisibility(TYPE_ADD_CHILD.equals(type) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @OnClick(R.id.btn_confirm)
    public void onConfirmTapped() {
        // Reads the id null-safely so a tap without a child does not throw.
        String childId = childInfo == null ? null : childInfo.getChildId();
        // Only the exact type "addChild" takes the add branch; any other type, including null,
        // logs in with a relationship.
        if (TYPE_ADD_CHILD.equals(type)) {
            // Adds the child with the open-user key pair stored in preferences, plus the open user
            // id and the SMS code from the intent.
            presenter.loginByCode(SPUtil.getStringConfig("openUserKey", ""),
                    SPUtil.getStringConfig("openUserSecretKey", ""), childId, openUserId, validCode);
        } else {
            presenter.login(openUserId, childId, validCode, getRelationship());
        }
    }

    /**
     * Maps the checked radio button to a localized label; with nothing checked (id -1), or any
     * other button checked, the result is the "other" label.
     */
    private String getRelationship() {
        int checkedId = mRgRelationship.getCheckedRadioButtonId();
        if (checkedId == R.id.rb_father) {
            return getString(R.string.relationship_father);
        } else if (checkedId == R.id.rb_mother) {
            return getString(R.string.relationship_mother);
        }
        return getString(R.string.relationship_other);
    }

    /**
     * 首页成为唯一页面，登录/添加孩子流程中的页面一并关闭
     */
    @Override
    public void openMainActivity() {
        startActivity(MainActivity.createIntent(this, true));
    }
}
