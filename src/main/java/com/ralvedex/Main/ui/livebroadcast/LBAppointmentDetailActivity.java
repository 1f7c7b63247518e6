/*
 * start packs the title and live id into the intent, and createFragment reads them back to set the
 * window title and build the fragment.
 */
package com.ralvedex.Main.ui.livebroadcast;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.ralvedex.Main.ui.base.FragmentContainerActivity;

/**
 * 直播预约详情：还没开始的直播，显示直播信息和预约人数，可预约。内容由 LBAppointmentFragment 显示。
 */
public class LBAppointmentDetailActivity extends FragmentContainerActivity {

    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_LIVE_ID = "liveId";

    public static void start(Context context, String title, String liveId) {
        Intent starter = new Intent(context, LBAppointmentDetailActivity.class);
        starter.putExtra(EXTRA_TITLE, title);
        starter.putExtra(EXTRA_LIVE_ID, liveId);
        // A non-Activity context has no task to start into, so Android requires
        // FLAG_ACTIVITY_NEW_TASK there; started from an Activity, the screen joins the caller's
        // task.
        if (!(context instanceof Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    @Override
    protected Fragment createFragment() {
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        return LBAppointmentFragment.newInstance(getIntent().getStringExtra(EXTRA_LIVE_ID));
    }
}
