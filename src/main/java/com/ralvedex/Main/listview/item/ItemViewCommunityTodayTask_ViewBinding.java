/*
 * Looks up the view flipper and the today-tips text view inside a source view, stores them in the
 * matching fields of an ItemViewCommunityTodayTask, and clears those fields again on unbind. Each
 * lookup fails if the id is missing from the source or the view there has another type. The
 * one-argument constructor uses the target view itself as the source.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewCommunityTodayTask_ViewBinding implements Unbinder {
    private ItemViewCommunityTodayTask target;

    @UiThread
    public ItemViewCommunityTodayTask_ViewBinding(ItemViewCommunityTodayTask target) {
        this(target, target);
    }

    @UiThread
    public ItemViewCommunityTodayTask_ViewBinding(ItemViewCommunityTodayTask target, View source) {
        this.target = target;

        target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'mViewFlipper'", ViewFlipper.class);
        target.mTipsChildtoday = Utils.findRequiredViewAsType(source, R.id.tips_childtody, "field 'mTipsChildtoday'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemViewCommunityTodayTask target = this.target;
        // Only the first unbind succeeds; any later call finds target already null and throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewFlipper = null;
        target.mTipsChildtoday = null;
    }
}
