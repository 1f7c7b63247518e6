/*
 * A list screen built on BaseListActivity that shows the doctor teams for the id passed in
 * "EXTRA_ID". createPresenter injects the presenter, hands it that id and returns it as the page
 * loader.
 */
package com.ralvedex.Main.ui.healthservice.doctorteam;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.BaseListActivity;
import com.ralvedex.Main.ui.base.ListContract;

import javax.inject.Inject;

/**
 * 医生团队列表（按分类 id）。
 */
public class DoctorteamListActivity extends BaseListActivity {

    @Inject
    DoctorteamListPresenter listPresenter;

    public static Intent createIntent(@NonNull Context context, String id, boolean newTask) {
        Intent intent = new Intent(context, DoctorteamListActivity.class);
        intent.putExtra("EXTRA_ID", id);
        if (newTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    protected ListContract.ListLoader createPresenter() {
        // Injection happens here because listPresenter is null until inject runs.
        getActivityComponent().inject(this);
        // The id is set before the presenter is returned, so any loadPage call sees it.
        listPresenter.setId(getIntent().getStringExtra("EXTRA_ID"));
        setTitle(R.string.title_doctor_teams);
        return listPresenter;
    }
}
