/*
 * Shows one doctor team's service history in the shared list screen. newIntent stores the team id
 * as an extra, and createPresenter injects the presenter, gives it that id and sets the title
 * before returning it as the loader.
 */
package com.ralvedex.Main.ui.healthservice.doctorteamdetails;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.BaseListActivity;
import com.ralvedex.Main.ui.base.ListContract;

import javax.inject.Inject;

/**
 * 医生团队的服务记录列表。
 */
public class DoctorTeamServiceListActivity extends BaseListActivity {

    @Inject
    DoctorTeamServiceListPresenter listPresenter;

    public static Intent newIntent(@NonNull Context context, String doctorTeamId, boolean newTask) {
        Intent intent = new Intent(context, DoctorTeamServiceListActivity.class);
        intent.putExtra("EXTRA_DOCTORTEAMID", doctorTeamId);
        if (newTask) {
            // With newTask true, NEW_TASK together with CLEAR_TASK makes this list the only
            // activity of a fresh task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    protected ListContract.ListLoader createPresenter() {
        // Injection must come first, because listPresenter is null until it runs.
        getActivityComponent().inject(this);
        listPresenter.setDoctorTeamId(getIntent().getStringExtra("EXTRA_DOCTORTEAMID"));
        setTitle(R.string.title_doctor_team_service_history);
        return listPresenter;
    }
}
