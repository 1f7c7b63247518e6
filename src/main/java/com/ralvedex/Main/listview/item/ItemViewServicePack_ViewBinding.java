/*
 * Fills the six view fields of ItemViewServicePack by id from a source view, and clears them on
 * unbind. Typed lookups throw when the id is absent or the view is of another class; mVLine is a
 * plain View, so it needs no type check. The single-argument constructor searches the row's own
 * tree. unbind clears target first, so a repeated call throws IllegalStateException instead of
 * clearing twice.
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

public class ItemViewServicePack_ViewBinding implements Unbinder {
  private ItemViewServicePack target;

  @UiThread
  public ItemViewServicePack_ViewBinding(ItemViewServicePack target) {
    this(target, target);
  }

  @UiThread
  public ItemViewServicePack_ViewBinding(ItemViewServicePack target, View source) {
    this.target = target;

    target.mIvServicePack = Utils.findRequiredViewAsType(source, R.id.iv_service_pack, "field 'mIvServicePack'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'mTvVipPrice'", TextView.class);
    target.mTvNormalPrice = Utils.findRequiredViewAsType(source, R.id.tv_normal_price, "field 'mTvNormalPrice'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mVLine = Utils.findRequiredView(source, R.id.v_line, "field 'mVLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewServicePack target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvServicePack = null;
    target.mTvName = null;
    target.mTvVipPrice = null;
    target.mTvNormalPrice = null;
    target.mTvDesc = null;
    target.mVLine = null;
  }
}
