package com.ralvedex.Main.ui.scale;

import android.content.Context;
import android.content.Intent;

import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.BaseListActivity;
import com.ralvedex.Main.ui.base.ListContract;

import javax.inject.Inject;

/**
 * 测评记录：分页列出做过的测评，点一条进入详情（ScaleDetailActivity）
 */
public class ScaleHistoryActivity extends BaseListActivity {

    /**
     * 由 createPresenter 中的注入填入
     */
    @Inject
    ScaleHistoryPresenter presenter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ScaleHistoryActivity.class));
    }

    @Override
    protected ListContract.ListLoader createPresenter() {
        setTitle(R.string.title_activity_scale_history);
        getActivityComponent().inject(this);
        return presenter;
    }
}
