package com.ralvedex.Main.ui.growthdevelopment.followup;

import android.content.Context;
import android.content.Intent;

import com.ralvedex.Main.ui.base.BaseListActivity;
import com.ralvedex.Main.ui.base.ListContract;

import javax.inject.Inject;

/**
 * 我的随访（生长发育），点击一条打开随访详情页
 */
public class MyFollowUpActivity extends BaseListActivity {

    @Inject
    MyFollowUpPresenter mPresenter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyFollowUpActivity.class));
    }

    @Override
    protected ListContract.ListLoader createPresenter() {
        getActivityComponent().inject(this);
        return mPresenter;
    }
}
