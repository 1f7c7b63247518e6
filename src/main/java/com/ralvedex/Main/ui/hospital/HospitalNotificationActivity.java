/*
 * List screen for hospital notices whose title comes from the launching intent. createPresenter
 * injects dependencies, sets the title from EXTRA_TITLE and returns the injected presenter as the
 * list loader.
 */
package com.ralvedex.Main.ui.hospital;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralvedex.Main.ui.base.BaseListActivity;
import com.ralvedex.Main.ui.base.ListContract;

import javax.inject.Inject;

/**
 * 医院通知列表。
 */
public class HospitalNotificationActivity extends BaseListActivity {

    @Inject
    HospitalNotificationPresenter listPresenter;

    public static Intent getStartIntent(@NonNull Context context, String title, boolean newTask) {
        Intent intent = new Intent(context, HospitalNotificationActivity.class);
        intent.putExtra("EXTRA_TITLE", title);
        if (newTask) {
            // With newTask, the screen starts a fresh task and the existing task is cleared.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    protected ListContract.ListLoader createPresenter() {
        // Injection runs first so that listPresenter is non-null when it is returned.
        getActivityComponent().inject(this);
        setTitle(getIntent().getStringExtra("EXTRA_TITLE"));
        return listPresenter;
    }
}
