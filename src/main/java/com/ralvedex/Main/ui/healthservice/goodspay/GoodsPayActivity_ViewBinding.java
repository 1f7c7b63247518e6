/*
 * Connects GoodsPayActivity to its layout with Butter Knife. A constructor looks up each view by
 * id and stores it in the matching activity field, and unbind later clears every one of those
 * fields. The views cover the red envelope and coupon rows, the amount, three pay method rows each
 * with its own checkbox, the user protocol row, the scroll view, the submit area and the outer
 * containers. Binding happens once per instance, and unbind can run only once after it.
 */
package com.ralvedex.Main.ui.healthservice.goodspay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ralvedex.Main.R;

/**
 * Binds the views of GoodsPayActivity; unbind clears them.
 */
public class GoodsPayActivity_ViewBinding implements Unbinder {
  private GoodsPayActivity target;

  @UiThread
  public GoodsPayActivity_ViewBinding(GoodsPayActivity target) {
    // The window's decor view is used as the root, so the lookups search the whole activity layout
    // rather than one subtree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsPayActivity_ViewBinding(final GoodsPayActivity target, View source) {
    // Kept so that unbind can reach the fields; it becomes null afterwards, which marks the
    // binding as cleared.
    this.target = target;

    // findRequiredViewAsType finds the view by id and casts it to the given class. The quoted
    // field name goes into the exception raised when the view is missing or has another type, so a
    // layout that no longer matches fails here, at bind time.
    target.mTxtRedpocket = Utils.findRequiredViewAsType(source, R.id.txt_redpocket, "field 'mTxtRedpocket'", TextView.class);
    target.mTxtCoupon = Utils.findRequiredViewAsType(source, R.id.txt_coupon, "field 'mTxtCoupon'", TextView.class);
    target.mLlCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'mLlCoupon'", LinearLayout.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mBtnPaysubmit = Utils.findRequiredViewAsType(source, R.id.btn_paysubmit, "field 'mBtnPaysubmit'", Button.class);
    target.mLlyWeixin = Utils.findRequiredViewAsType(source, R.id.lly_weixin, "field 'mLlyWeixin'", LinearLayout.class);
    target.mCbWeixin = Utils.findRequiredViewAsType(source, R.id.cb_weixin, "field 'mCbWeixin'", CheckBox.class);
    target.mLlyUnionpay = Utils.findRequiredViewAsType(source, R.id.lly_unionpay, "field 'mLlyUnionpay'", LinearLayout.class);
    target.mCbUnionpay = Utils.findRequiredViewAsType(source, R.id.cb_unionpay, "field 'mCbUnionpay'", CheckBox.class);
    target.mLlyAlipay = Utils.findRequiredViewAsType(source, R.id.lly_alipay, "field 'mLlyAlipay'", LinearLayout.class);
    target.mCbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'mCbAlipay'", CheckBox.class);
    target.mLlyPay = Utils.findRequiredViewAsType(source, R.id.lly_pay, "field 'mLlyPay'", LinearLayout.class);
    target.mTvUserProtocol = Utils.findRequiredViewAsType(source, R.id.tv_user_protocol, "field 'mTvUserProtocol'", TextView.class);
    target.mLlyUserProtocol = Utils.findRequiredViewAsType(source, R.id.lly_user_protocol, "field 'mLlyUserProtocol'", LinearLayout.class);
    target.mLlyCouponAll = Utils.findRequiredViewAsType(source, R.id.lly_coupon_all, "field 'mLlyCouponAll'", LinearLayout.class);
    target.mLlyRedpocket = Utils.findRequiredViewAsType(source, R.id.lly_redpocket, "field 'mLlyRedpocket'", LinearLayout.class);
    target.mLlyAll = Utils.findRequiredViewAsType(source, R.id.lly_all, "field 'mLlyAll'", LinearLayout.class);
    target.mSvInfo = Utils.findRequiredViewAsType(source, R.id.sv_info, "field 'mSvInfo'", ScrollView.class);
    target.mPayAllView = Utils.findRequiredViewAsType(source, R.id.pay_all_view, "field 'mPayAllView'", View.class);
    target.mSubmitRL = Utils.findRequiredViewAsType(source, R.id.submitRL, "field 'mSubmitRL'", RelativeLayout.class);
    target.mLlyMain = Utils.findRequiredViewAsType(source, R.id.lly_main, "field 'mLlyMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsPayActivity target = this.target;
    // A second unbind fails loudly here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds on to
    // the activity.
    this.target = null;

    // After this point the activity holds no views from the old layout, and any later use of these
    // fields finds null.
    target.mTxtRedpocket = null;
    target.mTxtCoupon = null;
    target.mLlCoupon = null;
    target.mTvAmount = null;
    target.mBtnPaysubmit = null;
    target.mLlyWeixin = null;
    target.mCbWeixin = null;
    target.mLlyUnionpay = null;
    target.mCbUnionpay = null;
    target.mLlyAlipay = null;
    target.mCbAlipay = null;
    target.mLlyPay = null;
    target.mTvUserProtocol = null;
    target.mLlyUserProtocol = null;
    target.mLlyCouponAll = null;
    target.mLlyRedpocket = null;
    target.mLlyAll = null;
    target.mSvInfo = null;
    target.mPayAllView = null;
    target.mSubmitRL = null;
    target.mLlyMain = null;
  }
}
