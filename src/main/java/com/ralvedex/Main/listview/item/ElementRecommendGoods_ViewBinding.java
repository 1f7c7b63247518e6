/*
 * Binds the image, name, price and rate fields of ElementRecommendGoods to views in a source view,
 * and unbind sets all four fields back to null.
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

public class ElementRecommendGoods_ViewBinding implements Unbinder {
  private ElementRecommendGoods target;

  @UiThread
  public ElementRecommendGoods_ViewBinding(ElementRecommendGoods target) {
    // Searches the row's own view tree.
    this(target, target);
  }

  @UiThread
  public ElementRecommendGoods_ViewBinding(ElementRecommendGoods target, View source) {
    this.target = target;

    target.mIvGoodsImage = Utils.findRequiredViewAsType(source, R.id.iv_goods_image, "field 'mIvGoodsImage'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    // All four lookups are required: a missing or mistyped view throws here, before bindData can
    // use mTvtvConcessionalRate.
    target.mTvtvConcessionalRate = Utils.findRequiredViewAsType(source, R.id.tv_concessional_rate, "field 'mTvtvConcessionalRate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElementRecommendGoods target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields, so a second call throws instead of clearing again.
    this.target = null;

    target.mIvGoodsImage = null;
    target.mTvName = null;
    target.mTvPrice = null;
    target.mTvtvConcessionalRate = null;
  }
}
