/*
 * Connects a ReFundActivity's view fields to the views in its layout and wires the order-service
 * button's click to clickOrderserviceBtn. The constructor looks each view up by id under a source
 * view and writes it into the activity. unbind clears those fields and the click listener, so the
 * activity no longer holds the views. One binding serves one target, and after unbind it cannot be
 * used again.
 */
package com.ralvedex.Main.ui.personal.order.refund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ReFundActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; its null value is how unbind detects a second call.
   */
  private ReFundActivity target;

  /**
   * Held separately because unbind nulls the activity's button field before it must detach the
   * click listener from the same view.
   */
  private View viewOrderserviceBtn;

  @UiThread
  public ReFundActivity_ViewBinding(ReFundActivity target) {
    // Uses the window's decor view as the lookup root, so every id below must exist somewhere in
    // the activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReFundActivity_ViewBinding(final ReFundActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.mOrderserviceTipName = Utils.findRequiredViewAsType(source, R.id.orderservice_tip_name, "field 'mOrderserviceTipName'", TextView.class);
    target.mIvGoodsImage = Utils.findRequiredViewAsType(source, R.id.iv_goods_image, "field 'mIvGoodsImage'", ImageView.class);
    target.mTvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'mTvBrandName'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mRlyGoods = Utils.findRequiredViewAsType(source, R.id.rly_goods, "field 'mRlyGoods'", RelativeLayout.class);
    target.mRlyGoodsAll = Utils.findRequiredViewAsType(source, R.id.rly_goods_all, "field 'mRlyGoodsAll'", RelativeLayout.class);
    target.mOrderserviceName = Utils.findRequiredViewAsType(source, R.id.orderservice_name, "field 'mOrderserviceName'", TextView.class);
    target.mOrderserviceStatus = Utils.findRequiredViewAsType(source, R.id.orderservice_status, "field 'mOrderserviceStatus'", TextView.class);
    target.mOrderserviceDes = Utils.findRequiredViewAsType(source, R.id.orderservice_des, "field 'mOrderserviceDes'", TextView.class);
    // Found as a plain View first, so the same object can be cast to Button for the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.orderservice_btn, "field 'mOrderserviceBtn' and method 'clickOrderserviceBtn'");
    target.mOrderserviceBtn = Utils.castView(view, R.id.orderservice_btn, "field 'mOrderserviceBtn'", Button.class);
    viewOrderserviceBtn = view;
    // The debouncing listener drops repeat taps that arrive before the first is handled, so a
    // double tap does not call clickOrderserviceBtn twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickOrderserviceBtn();
      }
    });
    target.mLlyOrderservice = Utils.findRequiredViewAsType(source, R.id.lly_orderservice, "field 'mLlyOrderservice'", LinearLayout.class);
    target.mOrderservice1Image = Utils.findRequiredViewAsType(source, R.id.orderservice1_image, "field 'mOrderservice1Image'", ImageView.class);
    target.mOrderservice1Name = Utils.findRequiredViewAsType(source, R.id.orderservice1_name, "field 'mOrderservice1Name'", TextView.class);
    target.mOrderservice1Des = Utils.findRequiredViewAsType(source, R.id.orderservice1_des, "field 'mOrderservice1Des'", TextView.class);
    target.mRlyOrderservice1 = Utils.findRequiredViewAsType(source, R.id.rly_orderservice1, "field 'mRlyOrderservice1'", RelativeLayout.class);
    target.mOrderservice2Image = Utils.findRequiredViewAsType(source, R.id.orderservice2_image, "field 'mOrderservice2Image'", ImageView.class);
    target.mOrderservice2Name = Utils.findRequiredViewAsType(source, R.id.orderservice2_name, "field 'mOrderservice2Name'", TextView.class);
    target.mOrderservice2Des = Utils.findRequiredViewAsType(source, R.id.orderservice2_des, "field 'mOrderservice2Des'", TextView.class);
    target.mRlyOrderservice2 = Utils.findRequiredViewAsType(source, R.id.rly_orderservice2, "field 'mRlyOrderservice2'", RelativeLayout.class);
    target.mLlyOrderserviceType = Utils.findRequiredViewAsType(source, R.id.lly_orderservice_type, "field 'mLlyOrderserviceType'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReFundActivity target = this.target;
    // A second unbind fails here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderserviceTipName = null;
    target.mIvGoodsImage = null;
    target.mTvBrandName = null;
    target.mTvCount = null;
    target.mTvPrice = null;
    target.mRlyGoods = null;
    target.mRlyGoodsAll = null;
    target.mOrderserviceName = null;
    target.mOrderserviceStatus = null;
    target.mOrderserviceDes = null;
    target.mOrderserviceBtn = null;
    target.mLlyOrderservice = null;
    target.mOrderservice1Image = null;
    target.mOrderservice1Name = null;
    target.mOrderservice1Des = null;
    target.mRlyOrderservice1 = null;
    target.mOrderservice2Image = null;
    target.mOrderservice2Name = null;
    target.mOrderservice2Des = null;
    target.mRlyOrderservice2 = null;
    target.mLlyOrderserviceType = null;

    // Clearing the listener drops the anonymous class, which captured the activity through the
    // final target parameter.
    viewOrderserviceBtn.setOnClickListener(null);
    viewOrderserviceBtn = null;
  }
}
