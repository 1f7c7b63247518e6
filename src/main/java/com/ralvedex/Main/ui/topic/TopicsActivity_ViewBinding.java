package com.ralvedex.Main.ui.topic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

/**
 * Binds the tab layout and pager views; both ids are required, so a layout without them fails at
 * bind time.
 */
public class TopicsActivity_ViewBinding implements Unbinder {
    private TopicsActivity target;

    @UiThread
    public TopicsActivity_ViewBinding(TopicsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TopicsActivity_ViewBinding(TopicsActivity target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws rather than silently clearing fields again.
        TopicsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
