/*
 * Wires the views of an ItemViewComment to its fields and routes their clicks back to it. The
 * constructor looks up each required view by id under the source view, casts it to the field's
 * type and stores it on the target. The item_parentlay, report, recomment and item_uplay views
 * also get a debouncing listener that calls target.onViewClicked with the clicked view, so that
 * one method handles all four and must tell them apart by the view it receives. unbind reverses
 * this: it nulls every bound field, detaches the four listeners and may be called only once.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewComment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private ItemViewComment target;

    /**
     * Kept apart from the target's fields so unbind can still detach the click listeners after
     * those fields have been nulled.
     */
    private View viewItemParentlay;
    private View viewRecomment;
    private View viewReport;
    private View viewItemUplay;

    @UiThread
    public ItemViewComment_ViewBinding(ItemViewComment target) {
        // Passes the target itself as the root, so every id is searched for inside the target's
        // own view tree.
        this(target, target);
    }

    @UiThread
    public ItemViewComment_ViewBinding(final ItemViewComment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an error naming the field when the id is missing or
        // the view has another type, so the layout must contain all of these views.
        target.mItemUp = Utils.findRequiredViewAsType(source, R.id.item_up, "field 'mItemUp'", TextView.class);
        target.mAuthHead = Utils.findRequiredViewAsType(source, R.id.auth_head, "field 'mAuthHead'", ImageView.class);
        target.mAuthName = Utils.findRequiredViewAsType(source, R.id.auth_name, "field 'mAuthName'", TextView.class);
        target.mItemDes = Utils.findRequiredViewAsType(source, R.id.item_des, "field 'mItemDes'", TextView.class);
        // The description names both the field and the click method, so a failed lookup reports
        // both uses of this view.
        view = Utils.findRequiredView(source, R.id.item_parentlay, "field 'mItemParentlay' and method 'onViewClicked'");
        target.mItemParentlay = Utils.castView(view, R.id.item_parentlay, "field 'mItemParentlay'", LinearLayout.class);
        viewItemParentlay = view;
        // DebouncingOnClickListener ignores repeat clicks that are posted before the previous
        // click has been processed, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mSendTime = Utils.findRequiredViewAsType(source, R.id.send_time, "field 'mSendTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.report, "field 'mReport' and method 'onViewClicked'");
        target.mReport = Utils.castView(view, R.id.report, "field 'mReport'", TextView.class);
        viewReport = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.recomment, "field 'mRecomment' and method 'onViewClicked'");
        target.mRecomment = Utils.castView(view, R.id.recomment, "field 'mRecomment'", TextView.class);
        viewRecomment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mParentImg = Utils.findRequiredViewAsType(source, R.id.parent_img, "field 'mParentImg'", ImageView.class);
        target.mParentText = Utils.findRequiredViewAsType(source, R.id.parent_text, "field 'mParentText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.item_uplay, "field 'mItemUplay' and method 'onViewClicked'");
        target.mItemUplay = Utils.castView(view, R.id.item_uplay, "field 'mItemUplay'", LinearLayout.class);
        viewItemUplay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // mLine is bound as a plain View, with no cast and no listener.
        target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemViewComment target = this.target;
        // Unbinding twice throws rather than touching a target that has already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the guard above trips on any later call.
        this.target = null;

        target.mItemUp = null;
        target.mAuthHead = null;
        target.mAuthName = null;
        target.mItemDes = null;
        target.mItemParentlay = null;
        target.mSendTime = null;
        target.mReport = null;
        target.mRecomment = null;
        target.mParentImg = null;
        target.mParentText = null;
        target.mItemUplay = null;
        target.mLine = null;

        // The listeners are removed as well as the references, because the anonymous listeners
        // capture the target and would otherwise keep it reachable from these views.
        viewItemParentlay.setOnClickListener(null);
        viewItemParentlay = null;
        viewReport.setOnClickListener(null);
        viewReport = null;
        viewRecomment.setOnClickListener(null);
        viewRecomment = null;
        viewItemUplay.setOnClickListener(null);
        viewItemUplay = null;
    }
}
