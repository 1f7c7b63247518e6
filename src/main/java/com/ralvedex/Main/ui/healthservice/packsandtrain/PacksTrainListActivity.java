/*
 * List screen for either service packs or trainings. The type string travels in the intent under
 * EXTRA_TYPE, and createPresenter reads it back both to configure the presenter and to pick the
 * title.
 */
package com.ralvedex.Main.ui.healthservice.packsandtrain;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.BaseListActivity;
import com.ralvedex.Main.ui.base.ListContract;

import javax.inject.Inject;

/**
 * 服务包或培训列表：type "1" 服务包，"2" 培训。
 */
public class PacksTrainListActivity extends BaseListActivity {

    @Inject
    PacksTrainListPresenter listPresenter;

    public static Intent newIntent(@NonNull Context context, boolean newTask, String type) {
        Intent intent = new Intent(context, PacksTrainListActivity.class);
        intent.putExtra("EXTRA_TYPE", type);
        if (newTask) {
            // With newTask, the list becomes the root of a fresh task and any existing task is
            // cleared.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    protected ListContract.ListLoader createPresenter() {
        getActivityComponent().inject(this);
        // The type has to be set before any page loads because loadPage picks its endpoint from
        // it. Any value other than "2", null included, means service packs, which matches the
        // title choice below.
        listPresenter.setType(getIntent().getStringExtra("EXTRA_TYPE"));
        setTitle("2".equals(getIntent().getStringExtra("EXTRA_TYPE")) ? R.string.title_trains : R.string.title_service_packs);
        return listPresenter;
    }
}
