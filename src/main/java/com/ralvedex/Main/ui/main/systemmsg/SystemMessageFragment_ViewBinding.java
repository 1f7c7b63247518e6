/*
 * Binds the fragment's list and status layout fields to views found by id under the given root,
 * and clears them again on unbind. findRequiredViewAsType fails when a view is missing or has the
 * wrong type.
 */
package com.ralvedex.Main.ui.main.systemmsg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenix.android.widget.status.StatusLayout;
import com.ralvedex.Main.R;
import com.ralvedex.Main.listview.NormalListView;

public class SystemMessageFragment_ViewBinding implements Unbinder {

    private SystemMessageFragment target;

    @UiThread
    public SystemMessageFragment_ViewBinding(SystemMessageFragment target, View source) {
        this.target = target;

        target.mNlvListInfo = Utils.findRequiredViewAsType(source, R.id.nlv_list_info, "field 'mNlvListInfo'", NormalListView.class);
        target.mContentStatusLayout = Utils.findRequiredViewAsType(source, R.id.content_status_layout, "field 'mContentStatusLayout'", StatusLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SystemMessageFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call hits the check above.
        this.target = null;

        target.mNlvListInfo = null;
        target.mContentStatusLayout = null;
    }
}
