/*
 * Fills and clears the view fields of ItemViewLiveGoods, which ButterKnife.bind in that class
 * relies on. The constructor looks up each annotated id under a source view and stores it in the
 * target's field, failing if a view is missing or has the wrong type. unbind nulls the same fields
 * and can run only once per binding.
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

public class ItemViewLiveGoods_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fields; set to null once unbinding is done.
   */
  private ItemViewLiveGoods target;

  @UiThread
  public ItemViewLiveGoods_ViewBinding(ItemViewLiveGoods target) {
    // The item view is also the root searched for its own children.
    this(target, target);
  }

  @UiThread
  public ItemViewLiveGoods_ViewBinding(ItemViewLiveGoods target, View source) {
    this.target = target;

    // Each lookup names its field in the text so a missing or mistyped view reports which field
    // failed; the arrow image is bound here though ItemViewLiveGoods never uses it.
    target.mLiveGoodsImg = Utils.findRequiredViewAsType(source, R.id.live_goods_img, "field 'mLiveGoodsImg'", ImageView.class);
    target.mLiveGoodsArrow = Utils.findRequiredViewAsType(source, R.id.live_goods_arrow, "field 'mLiveGoodsArrow'", ImageView.class);
    target.mLiveGoodsName = Utils.findRequiredViewAsType(source, R.id.live_goods_name, "field 'mLiveGoodsName'", TextView.class);
    target.mLiveGoodsSellingprice = Utils.findRequiredViewAsType(source, R.id.live_goods_sellingprice, "field 'mLiveGoodsSellingprice'", TextView.class);
    target.mLiveGoodsPrice = Utils.findRequiredViewAsType(source, R.id.live_goods_price, "field 'mLiveGoodsPrice'", TextView.class);
    target.mLiveGoodsDesc = Utils.findRequiredViewAsType(source, R.id.live_goods_desc, "field 'mLiveGoodsDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewLiveGoods target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the references to child views held by the item.
    target.mLiveGoodsImg = null;
    target.mLiveGoodsArrow = null;
    target.mLiveGoodsName = null;
    target.mLiveGoodsSellingprice = null;
    target.mLiveGoodsPrice = null;
    target.mLiveGoodsDesc = null;
  }
}
