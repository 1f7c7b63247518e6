/*
 * Screen listing the user's doctor teams on top of ListBaseActivity: it sets the title, injects
 * LatestMyDoctorTeamPresenter and hands it to the base through mPresenter, and shows a no-doctors
 * status when the list is empty.
 */
package com.ralvedex.Main.ui.personal.mydoctorteam;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.MyDoctorInfo;
import com.ralvedex.Main.ui.base.ListBaseActivity;
import com.ralvedex.Main.ui.base.StatusFactory;

import javax.inject.Inject;

/**
 * 我的医生团队：签约的医生团队列表
 */
public class LatestMyDoctorTeamActivity extends ListBaseActivity<MyDoctorInfo> {

    @Inject
    LatestMyDoctorTeamPresenter presenter;

    public static Intent createIntent(@NonNull Context context, boolean isReset) {
        Intent intent = new Intent(context, LatestMyDoctorTeamActivity.class);
        // With isReset the screen opens in a fresh task and the existing task is cleared, so Back
        // does not return to earlier screens.
        if (isReset) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    /**
     * 从非 Activity 的 context（如列表点击）打开
     */
    public static void start(@NonNull Context context) {
        Intent intent = createIntent(context, false);
        // addFlags keeps any flags already on the intent; NEW_TASK is required when context is not
        // an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        setTitle(R.string.title_my_doctor_team);
        // Injection must run before the assignment below, or mPresenter would be set to null.
        getActivityComponent().inject(this);
        mPresenter = presenter;
    }

    @Override
    protected void showEmpty() {
        showStatus(StatusFactory.createNoDoctors());
    }
}
