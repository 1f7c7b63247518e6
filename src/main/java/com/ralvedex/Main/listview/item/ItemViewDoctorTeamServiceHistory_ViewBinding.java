/*
 * Assigns the three required child views of an ItemViewDoctorTeamServiceHistory to its fields at
 * construction and nulls them on unbind. No listeners are set, so between the two calls the
 * binding keeps only the target reference.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewDoctorTeamServiceHistory_ViewBinding implements Unbinder {
    private ItemViewDoctorTeamServiceHistory target;



    @UiThread
    public ItemViewDoctorTeamServiceHistory_ViewBinding(ItemViewDoctorTeamServiceHistory target) {
        // The item view itself is the root searched for its children.
        this(target, target);
    }

    @UiThread
    public ItemViewDoctorTeamServiceHistory_ViewBinding(ItemViewDoctorTeamServiceHistory target, View source) {
        this.target = target;


        // Each lookup throws with the quoted field description if the id is missing or the view
        // has another type, so the layout and the fields must match.
        target.mIvServicePack = Utils.findRequiredViewAsType(source, R.id.iv_service_pack, "field 'mIvServicePack'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemViewDoctorTeamServiceHistory target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;



        target.mIvServicePack = null;
        target.mTvName = null;
        target.mTvDesc = null;



    }
}
