/*
 * Looks up the ten required child views of an ItemViewDoctor under the source view and assigns
 * them to its fields. unbind sets the same fields back to null. Only field assignments are made,
 * so between the two calls the binding holds nothing but the target, and unbind may run once.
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

public class ItemViewDoctor_ViewBinding implements Unbinder {
    private ItemViewDoctor target;



    @UiThread
    public ItemViewDoctor_ViewBinding(ItemViewDoctor target) {
        // Searches within the item view itself.
        this(target, target);
    }

    @UiThread
    public ItemViewDoctor_ViewBinding(ItemViewDoctor target, View source) {
        this.target = target;


        target.mCivHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'mCivHead'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        // Bound as an ImageView to match the field's declared type. If the layout had a TextView
        // under this id, the lookup would throw.
        target.mTvTuijian = Utils.findRequiredViewAsType(source, R.id.tv_tuijian, "field 'mTvTuijian'", ImageView.class);
        target.mTvPositon = Utils.findRequiredViewAsType(source, R.id.tv_positon, "field 'mTvPositon'", TextView.class);
        target.mTvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'mTvHospital'", TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
        target.mTvGoodat = Utils.findRequiredViewAsType(source, R.id.tv_goodat, "field 'mTvGoodat'", TextView.class);
        target.mTvServiceTimes = Utils.findRequiredViewAsType(source, R.id.tv_service_times, "field 'mTvServiceTimes'", TextView.class);
        target.mTvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'mTvLike'", TextView.class);
        // Bound here only as a field; its click listener is set on each bind by ItemViewDoctor.
        target.mItemNormalUplay = Utils.findRequiredViewAsType(source, R.id.item_normal_uplay, "field 'mItemNormalUplay'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemViewDoctor target = this.target;
        // Throws on a second unbind, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;



        target.mCivHead = null;
        target.mTvName = null;
        target.mTvTuijian = null;
        target.mTvPositon = null;
        target.mTvHospital = null;
        target.mTvDesc = null;
        target.mTvGoodat = null;
        target.mTvServiceTimes = null;
        target.mTvLike = null;
        target.mItemNormalUplay = null;



    }
}
