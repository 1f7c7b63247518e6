/*
 * Shows the pageable list of doctors the user can consult. BaseListActivity handles the list
 * itself, and AskDoctorPresenter loads each page.
 */
package com.ralvedex.Main.ui.healthservice.askdoctor;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.BaseListActivity;
import com.ralvedex.Main.ui.base.ListContract;

import javax.inject.Inject;

/**
 * 问医生：可以咨询的医生列表（图文、电话咨询入口在列表行中）。
 */
public class AskDoctorActivity extends BaseListActivity {

    @Inject
    AskDoctorPresenter listPresenter;

    public static Intent newIntent(@NonNull Context context, boolean newTask) {
        Intent intent = new Intent(context, AskDoctorActivity.class);
        if (newTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    /**
     * Returns exactly what newIntent builds.
     */
    public static Intent getStartIntent(@NonNull Context context, boolean newTask) {
        return newIntent(context, newTask);
    }

    public static void start(@NonNull Context context) {
        context.startActivity(newIntent(context, false));
    }

    @Override
    protected ListContract.ListLoader createPresenter() {
        // Injection has to happen here, because listPresenter stays null until inject runs and is
        // returned below as the page loader.
        getActivityComponent().inject(this);
        setTitle(R.string.title_ask_doctor);
        return listPresenter;
    }
}
