/*
 * Binds mNlvListInfo for HospitalListActivity and clears it on unbind, so no view reference is
 * kept after teardown.
 */
package com.ralvedex.Main.ui.healthservice.packsandtrain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;
import com.ralvedex.Main.listview.NormalListView;

public class HospitalListActivity_ViewBinding implements Unbinder {
    private HospitalListActivity target;

    @UiThread
    public HospitalListActivity_ViewBinding(HospitalListActivity target) {
        // Without an explicit root, lookups start from the window's decor view, which covers the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HospitalListActivity_ViewBinding(HospitalListActivity target, View source) {
        this.target = target;

        // Required binding: a layout without nlv_list_info fails here instead of leaving the field
        // null.
        target.mNlvListInfo = Utils.findRequiredViewAsType(source, R.id.nlv_list_info, "field 'mNlvListInfo'", NormalListView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HospitalListActivity target = this.target;
        // Unbinding twice throws; the first call nulls the target so the second can detect it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNlvListInfo = null;
    }
}
