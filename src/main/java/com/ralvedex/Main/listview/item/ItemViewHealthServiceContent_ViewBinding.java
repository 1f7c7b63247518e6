/*
 * Binds the five views of an ItemViewHealthServiceContent by id onto its fields and clears them in
 * unbind. A lookup throws IllegalStateException naming the field when the id is missing from the
 * layout or the view has another type.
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

public class ItemViewHealthServiceContent_ViewBinding implements Unbinder {
  private ItemViewHealthServiceContent target;

  @UiThread
  public ItemViewHealthServiceContent_ViewBinding(ItemViewHealthServiceContent target) {
    // Uses the item view as both target and search root.
    this(target, target);
  }

  @UiThread
  public ItemViewHealthServiceContent_ViewBinding(ItemViewHealthServiceContent target,
      View source) {
    this.target = target;

    target.mIvServicePack = Utils.findRequiredViewAsType(source, R.id.iv_service_pack, "field 'mIvServicePack'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'mTvVipPrice'", TextView.class);
    target.mTvNormalPrice = Utils.findRequiredViewAsType(source, R.id.tv_normal_price, "field 'mTvNormalPrice'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewHealthServiceContent target = this.target;
    // Copying to a local and then nulling the field makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared here so the child views can be released.
    target.mIvServicePack = null;
    target.mTvName = null;
    target.mTvVipPrice = null;
    target.mTvNormalPrice = null;
    target.mTvDesc = null;
  }
}
