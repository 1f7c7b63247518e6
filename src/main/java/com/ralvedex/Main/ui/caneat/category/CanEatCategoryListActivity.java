/*
 * Opens the food list for one category. start puts the category id and title into intent extras,
 * and createPresenter reads them back.
 */
package com.ralvedex.Main.ui.caneat.category;

import android.content.Context;
import android.content.Intent;

import com.ralvedex.Main.ui.base.BaseListActivity;
import com.ralvedex.Main.ui.base.ListContract;

import javax.inject.Inject;

/**
 * 能不能吃：某一类食物的列表，每行显示孕妇、月子、哺乳、宝宝能否吃。
 */
public class CanEatCategoryListActivity extends BaseListActivity {

    @Inject
    CanEatCategoryListPresenter listPresenter;

    public static void start(Context context, String resId, String title) {
        Intent intent = new Intent(context, CanEatCategoryListActivity.class);
        intent.putExtra("EXTRA_RES_ID", resId);
        intent.putExtra("EXTRA_TITLE", title);
        context.startActivity(intent);
    }

    @Override
    protected ListContract.ListLoader createPresenter() {
        // Injection must come first, since listPresenter is null until then. The id is set before
        // the presenter is returned, so the first page load already has it.
        getActivityComponent().inject(this);
        setTitle(getIntent().getStringExtra("EXTRA_TITLE"));
        listPresenter.setResId(getIntent().getStringExtra("EXTRA_RES_ID"));
        return listPresenter;
    }
}
