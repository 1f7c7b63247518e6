/*
 * Finds the coupon view and the title, description, date, amount and action text views inside a
 * source view and assigns them to an ItemViewCoupons. Each lookup fails when the id is missing or
 * the view has another type. The cv_view must be a CouponView. unbind nulls all six fields and may
 * run only once.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.CouponView;

public class ItemViewCoupons_ViewBinding implements Unbinder {
    private ItemViewCoupons target;

    @UiThread
    public ItemViewCoupons_ViewBinding(ItemViewCoupons target) {
        // The target row serves as its own source, so its layout must be inflated before this
        // constructor runs.
        this(target, target);
    }

    @UiThread
    public ItemViewCoupons_ViewBinding(ItemViewCoupons target, View source) {
        this.target = target;

        target.mCvView = Utils.findRequiredViewAsType(source, R.id.cv_view, "field 'mCvView'", CouponView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
        target.mTvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'mTvAction'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemViewCoupons target = this.target;
        // A second unbind throws, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCvView = null;
        target.mTvTitle = null;
        target.mTvDesc = null;
        target.mTvDate = null;
        target.mTvAmount = null;
        target.mTvAction = null;
    }
}
