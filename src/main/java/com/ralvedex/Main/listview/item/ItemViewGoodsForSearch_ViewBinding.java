/*
 * Binds the four views of an ItemViewGoodsForSearch by id onto its fields and releases them again
 * in unbind. Each lookup fails with IllegalStateException if the layout lacks the id or holds
 * another view type.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralvedex.Main.R;

public class ItemViewGoodsForSearch_ViewBinding implements Unbinder {
  private ItemViewGoodsForSearch target;

  @UiThread
  public ItemViewGoodsForSearch_ViewBinding(ItemViewGoodsForSearch target) {
    // Searches the target itself as the view root.
    this(target, target);
  }

  @UiThread
  public ItemViewGoodsForSearch_ViewBinding(ItemViewGoodsForSearch target, View source) {
    this.target = target;

    target.itemNormalImg = Utils.findRequiredViewAsType(source, R.id.item_normal_img, "field 'itemNormalImg'", SimpleDraweeView.class);
    target.itemGoodsName = Utils.findRequiredViewAsType(source, R.id.item_goods_name, "field 'itemGoodsName'", TextView.class);
    target.itemGoodsSalesVolume = Utils.findRequiredViewAsType(source, R.id.item_goods_salesvolume, "field 'itemGoodsSalesVolume'", TextView.class);
    target.itemGoodsPrice = Utils.findRequiredViewAsType(source, R.id.item_goods_price, "field 'itemGoodsPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewGoodsForSearch target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the child views; keep this list in step with the constructor's
    // lookups.
    target.itemNormalImg = null;
    target.itemGoodsName = null;
    target.itemGoodsSalesVolume = null;
    target.itemGoodsPrice = null;
  }
}
