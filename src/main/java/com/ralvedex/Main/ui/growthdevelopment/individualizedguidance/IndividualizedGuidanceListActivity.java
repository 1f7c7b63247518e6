package com.ralvedex.Main.ui.growthdevelopment.individualizedguidance;

import android.content.Context;
import android.content.Intent;

import com.ralvedex.Main.data.model.IndividualizedGuidance;
import com.ralvedex.Main.ui.base.ListBaseActivity;

import javax.inject.Inject;

/**
 * 生长发育的个性化指导列表，点击一条进入指导详情
 */
public class IndividualizedGuidanceListActivity extends ListBaseActivity<IndividualizedGuidance> {

    @Inject
    IndividualizedGuidanceListPresenter presenter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, IndividualizedGuidanceListActivity.class));
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
        mPresenter = presenter;
    }
}
