package com.ralvedex.Main.ui.prematurebaby.individualizedguidance;

import android.content.Context;
import android.content.Intent;

import com.ralvedex.Main.data.model.IndividualizedGuidance;
import com.ralvedex.Main.ui.base.ListBaseActivity;

import javax.inject.Inject;

/**
 * 早产儿的个性化指导列表，点击一条进入指导详情
 */
public class PrematureIndGuidanceListActivity extends ListBaseActivity<IndividualizedGuidance> {

    @Inject
    PrematureIndGuidanceListPresenter presenter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PrematureIndGuidanceListActivity.class));
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
        mPresenter = presenter;
    }
}
