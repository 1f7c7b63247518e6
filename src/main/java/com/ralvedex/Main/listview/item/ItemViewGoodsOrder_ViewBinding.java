/*
 * Binds the ten views of an ItemViewGoodsOrder and routes taps on the action label to
 * clickOrderService. The constructor stores each view on the target and keeps the clickable one in
 * oprationView. unbind clears the target's fields, removes that listener and forgets the view; a
 * second unbind throws.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewGoodsOrder_ViewBinding implements Unbinder {
  private ItemViewGoodsOrder target;

  /**
   * Kept so unbind can detach the click listener; the target's own field is nulled separately.
   */
  private View oprationView;

  @UiThread
  public ItemViewGoodsOrder_ViewBinding(ItemViewGoodsOrder target) {
    this(target, target);
  }

  @UiThread
  public ItemViewGoodsOrder_ViewBinding(final ItemViewGoodsOrder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mRlyStatus = Utils.findRequiredViewAsType(source, R.id.rly_status, "field 'mRlyStatus'", RelativeLayout.class);
    target.mIvGoodsImage = Utils.findRequiredViewAsType(source, R.id.iv_goods_image, "field 'mIvGoodsImage'", ImageView.class);
    target.mTvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'mTvBrandName'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mRlyGoods = Utils.findRequiredViewAsType(source, R.id.rly_goods, "field 'mRlyGoods'", RelativeLayout.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    // The view is fetched untyped first because the same instance serves both the field and the
    // click wiring; castView then checks that it is a TextView.
    View view = Utils.findRequiredView(source, R.id.tv_opration, "field 'mTvOpration' and method 'clickOrderService'");
    target.mTvOpration = Utils.castView(view, R.id.tv_opration, "field 'mTvOpration'", TextView.class);
    this.oprationView = view;
    // DebouncingOnClickListener drops a click that arrives again before the main thread moves on,
    // so a fast double tap calls clickOrderService once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickOrderService();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewGoodsOrder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvStatus = null;
    target.mRlyStatus = null;
    target.mIvGoodsImage = null;
    target.mTvBrandName = null;
    target.mTvCount = null;
    target.mTvPrice = null;
    target.mRlyGoods = null;
    target.mTvDate = null;
    target.mTvOpration = null;

    // Removing the listener stops the view from keeping the target reachable through the anonymous
    // class.
    oprationView.setOnClickListener(null);
    oprationView = null;
  }
}
