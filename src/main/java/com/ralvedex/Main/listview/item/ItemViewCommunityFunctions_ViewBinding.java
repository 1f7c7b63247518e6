/*
 * Binds the ViewPager and CirclePageIndicator of an ItemViewCommunityFunctions by id and fails if
 * either one is missing or has another type; unbind nulls both. A second unbind throws
 * IllegalStateException, because target is cleared on the first call.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.CirclePageIndicator;

public class ItemViewCommunityFunctions_ViewBinding implements Unbinder {
    private ItemViewCommunityFunctions target;

    @UiThread
    public ItemViewCommunityFunctions_ViewBinding(ItemViewCommunityFunctions target) {
        // Uses the target as the root, so the ids are found in its own inflated layout.
        this(target, target);
    }

    @UiThread
    public ItemViewCommunityFunctions_ViewBinding(ItemViewCommunityFunctions target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CirclePageIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemViewCommunityFunctions target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mIndicator = null;
    }
}
