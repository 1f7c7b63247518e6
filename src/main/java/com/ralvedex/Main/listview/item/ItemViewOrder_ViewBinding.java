/*
 * Binds the order row's price, description, date, state and check-detail TextViews to the target's
 * fields by id, and nulls them on unbind.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewOrder_ViewBinding implements Unbinder {
    private ItemViewOrder target;

    @UiThread
    public ItemViewOrder_ViewBinding(ItemViewOrder target) {
        // The order view serves as both target and lookup root.
        this(target, target);
    }

    @UiThread
    public ItemViewOrder_ViewBinding(ItemViewOrder target, View source) {
        this.target = target;
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'",
                TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'",
                TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'",
                TextView.class);
        target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'",
                TextView.class);
        // Each lookup throws, naming the field, when the id is missing or the view is not a
        // TextView, so the layout must hold all five.
        target.mTvCheckDetail = Utils.findRequiredViewAsType(source, R.id.tv_check_detail, 
                "field 'mTvCheckDetail'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemViewOrder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind fail at the guard.
        this.target = null;

        target.mTvPrice = null;
        target.mTvDesc = null;
        target.mTvDate = null;
        target.mTvState = null;
        target.mTvCheckDetail = null;
    }
}
