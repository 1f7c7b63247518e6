/*
 * Connects an ItemViewDietRecord to its layout. The constructor finds each required child view
 * under the source view, stores it in the target's fields, and routes clicks on the delete view to
 * the target's onViewClicked. unbind undoes all of this. Between the two calls the binding holds
 * the target and the delete view, so construction must come first and unbind may run only once.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.SwipeLayout;

public class ItemViewDietRecord_ViewBinding implements Unbinder {
    private ItemViewDietRecord target;

    private View deleteView;

    @UiThread
    public ItemViewDietRecord_ViewBinding(ItemViewDietRecord target) {
        // Uses the item view itself as the root to search, for children inflated straight into it.
        this(target, target);
    }

    @UiThread
    public ItemViewDietRecord_ViewBinding(final ItemViewDietRecord target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
        target.mLlayoutContent = Utils.findRequiredViewAsType(source, R.id.llayout_content, "field 'mLlayoutContent'", LinearLayout.class);
        // The delete view is looked up once as a plain View. The same reference is then cast into
        // mTvDelete, kept in deleteView for unbind, and given the click listener. A missing id
        // throws with the quoted description.
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onViewClicked'");
        target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
        deleteView = view;
        // DebouncingOnClickListener ignores repeat clicks until its posted re-enable has run on
        // the main thread, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked();
            }
        });
        target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", SwipeLayout.class);
        target.mLlayoutItem = Utils.findRequiredViewAsType(source, R.id.llayout_item, "field 'mLlayoutItem'", LinearLayout.class);
        target.mIvTiming = Utils.findRequiredViewAsType(source, R.id.iv_timing, "field 'mIvTiming'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemViewDietRecord target = this.target;
        // A second call throws here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mTvTitle = null;
        target.mTvTime = null;
        target.mTvDes = null;
        target.mLlayoutContent = null;
        target.mTvDelete = null;
        target.mSwipeLayout = null;
        target.mLlayoutItem = null;
        target.mIvTiming = null;

        // Removing the listener drops the anonymous class's reference to target, so the detached
        // item view is no longer held through the delete view.
        deleteView.setOnClickListener(null);
        deleteView = null;

    }
}
