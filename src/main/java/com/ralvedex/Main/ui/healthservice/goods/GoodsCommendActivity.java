/*
 * Lists recommended goods in the shared list screen. start opens the full list, while startByResId
 * also passes a goods type id as an extra. createPresenter injects the presenter, gives it that id
 * and sets the title.
 */
package com.ralvedex.Main.ui.healthservice.goods;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.BaseListActivity;
import com.ralvedex.Main.ui.base.ListContract;

import javax.inject.Inject;

/**
 * 推荐商品列表（可按商品分类 id）。
 */
public class GoodsCommendActivity extends BaseListActivity {

    @Inject
    GoodsCommendPresenter listPresenter;

    public static void start(@NonNull Context context) {
        context.startActivity(new Intent(context, GoodsCommendActivity.class));
    }

    public static void startByResId(@NonNull Context context, String resId) {
        Intent intent = new Intent(context, GoodsCommendActivity.class);
        intent.putExtra("EXTRA_RES_ID", resId);
        context.startActivity(intent);
    }

    @Override
    protected ListContract.ListLoader createPresenter() {
        getActivityComponent().inject(this);
        // When the screen was opened through start there is no extra, so null reaches the
        // presenter, which then sends an empty type id.
        listPresenter.setGoodsTypeId(getIntent().getStringExtra("EXTRA_RES_ID"));
        setTitle(R.string.title_goods_commend);
        return listPresenter;
    }
}
