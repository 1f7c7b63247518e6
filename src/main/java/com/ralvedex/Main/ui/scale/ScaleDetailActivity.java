/*
 * Hosts one scale result screen, choosing the fragment from an integer type carried in the
 * launching intent. The static start helpers build that intent with the resource id, type and
 * scale name. createFragment reads these values back, formats the title from the name and returns
 * the fragment class that matches the type code.
 */
package com.ralvedex.Main.ui.scale;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.FragmentContainerActivity;

public class ScaleDetailActivity extends FragmentContainerActivity {

    @Override
    protected void init() {
        super.init();
    }

    @Override
    protected Fragment createFragment() {
        // The extra keys read here must match the keys written in createIntent.
        final String resId = getIntent().getStringExtra("extra_res_id");
        // start passes "" as the name, so screens opened that way get the title template formatted
        // with an empty string.
        setTitle(getString(R.string.title_activity_scale_detail_custom, getIntent().getStringExtra("extra_scale_name")));
        // A missing type falls back to 309101, the common detail fragment. Codes 309101–309102 map
        // to the common fragment, 309103–309104 to the height fragment, and 309105, 309107 and
        // 309108 to the special result fragment. Any other code, e.g. 309106, returns null.
        switch (getIntent().getIntExtra("extra_res_type", 309101)) {
            case 309101:
            case 309102:
                return ScaleDetailCommonFragment.newInstance(resId);
            case 309103:
            case 309104:
                return ScaleDetailHeightFragment.newInstance(resId);
            case 309105:
            case 309107:
            case 309108:
                return ScaleSpecailResultFragment.newInstanceWithId(resId, true);
            default:
                return null;
        }
    }

    public static void start(Context context, boolean clearTop, String resId, int resType) {
        context.startActivity(createIntent(context, clearTop, resId, resType, ""));
    }

    public static void startWithName(Context context, boolean clearTop, String resId, int resType, String name) {
        context.startActivity(createIntent(context, clearTop, resId, resType, name));
    }

    /**
     * Both start helpers go through here, so the three extras and the flags are always set
     * together.
     */
    public static Intent createIntent(@NonNull Context context, boolean clearTop, @NonNull String resId, int resType, String name) {
        Intent intent = new Intent(context, ScaleDetailActivity.class);
        intent.putExtra("extra_res_id", resId);
        intent.putExtra("extra_res_type", resType);
        intent.putExtra("extra_scale_name", name);
        // NEW_TASK is set in both branches, so a context that is not an activity can launch this.
        // With clearTop, CLEAR_TASK also finishes every activity already in the target task first.
        if (clearTop) intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        else intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
