/*
 * Connects an ItemViewTopic to the eleven child views its fields refer to. The constructor looks
 * each one up by id under source and casts it to the field's type, and unbind drops the target and
 * then nulls every field. A missing id or a view of the wrong type throws during construction, and
 * any fields after it stay unset.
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
import com.ralvedex.Main.custom.NetworkPictureRecyclerView;

public class ItemViewTopic_ViewBinding implements Unbinder {
  private ItemViewTopic target;

  @UiThread public ItemViewTopic_ViewBinding(ItemViewTopic target) {
    // Passing the target as source means the ids are searched inside the item view itself, so its
    // layout must already be inflated when this runs.
    this(target, target);
  }

  @UiThread public ItemViewTopic_ViewBinding(ItemViewTopic target, View source) {
    this.target = target;

    target.itemTipicUp = Utils.findRequiredViewAsType(source, R.id.item_tipic_up, "field 'itemTipicUp'", TextView.class);
    target.itemTipicFollow = Utils.findRequiredViewAsType(source, R.id.item_tipic_follow, "field 'itemTipicFollow'", TextView.class);
    target.itemTipicTitle = Utils.findRequiredViewAsType(source, R.id.item_tipic_title, "field 'itemTipicTitle'", TextView.class);
    target.itemTipicDes = Utils.findRequiredViewAsType(source, R.id.item_tipic_des, "field 'itemTipicDes'", TextView.class);
    target.itemTipicFollowcount = Utils.findRequiredViewAsType(source, R.id.item_tipic_followcount, "field 'itemTipicFollowcount'", TextView.class);
    target.itemTipicDiscusscount = Utils.findRequiredViewAsType(source, R.id.item_tipic_discusscount, "field 'itemTipicDiscusscount'", TextView.class);
    target.itemTipicTime = Utils.findRequiredViewAsType(source, R.id.item_tipic_time, "field 'itemTipicTime'", TextView.class);
    // The view with this id must be a NetworkPictureRecyclerView in the layout; a view of another
    // type throws here.
    target.itemTipicImglay = Utils.findRequiredViewAsType(source, R.id.item_tipic_imglay, "field 'itemTipicImglay'", NetworkPictureRecyclerView.class);
    target.mItemTipicUplay = Utils.findRequiredViewAsType(source, R.id.item_tipic_uplay, "field 'mItemTipicUplay'", LinearLayout.class);
    target.mItemTipicFollowIcon = Utils.findRequiredViewAsType(source, R.id.item_tipic_follow_icon, "field 'mItemTipicFollowIcon'", ImageView.class);
    target.mItemTipicFollowlay = Utils.findRequiredViewAsType(source, R.id.item_tipic_followlay, "field 'mItemTipicFollowlay'", LinearLayout.class);
  }

  @Override @CallSuper public void unbind() {
    ItemViewTopic target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the null check above reject a repeated call.
    this.target = null;

    // After this the target no longer holds these views through its fields; the views themselves
    // stay where they are in the hierarchy.
    target.itemTipicUp = null;
    target.itemTipicFollow = null;
    target.itemTipicTitle = null;
    target.itemTipicDes = null;
    target.itemTipicFollowcount = null;
    target.itemTipicDiscusscount = null;
    target.itemTipicTime = null;
    target.itemTipicImglay = null;
    target.mItemTipicUplay = null;
    target.mItemTipicFollowIcon = null;
    target.mItemTipicFollowlay = null;
  }
}
