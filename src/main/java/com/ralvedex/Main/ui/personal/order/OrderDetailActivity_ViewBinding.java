/*
 * Connects OrderDetailActivity's fields to views found under a root view and wires the pay and
 * cancel buttons to pay() and cancel(). Every lookup is required, so the constructor must run
 * after the layout is set. unbind nulls each field and removes both click listeners, and it can
 * run only once.
 */
package com.ralvedex.Main.ui.personal.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralvedex.Main.R;

/**
 * Binds the views and click handlers of OrderDetailActivity; unbind clears them.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * Button views are kept so unbind can remove their listeners.
   */
  private View btnPayView;

  private View btnCancelView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // The one-argument form uses the window's decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'mTvDoctorName'", TextView.class);
    target.mTvServicetime = Utils.findRequiredViewAsType(source, R.id.tv_servicetime, "field 'mTvServicetime'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_pay_method, "field 'mTvPayMethod'", TextView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
    // The button is looked up as a plain View first, so the same object gets both the field and
    // the listener; castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'mBtnPay' and method 'pay'");
    target.mBtnPay = Utils.castView(view, R.id.btn_pay, "field 'mBtnPay'", Button.class);
    btnPayView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the first one is
    // handled, so a quick double tap calls pay() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'cancel'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used before the fields are nulled.
    this.target = null;

    target.mTvOrderNo = null;
    target.mTvStatus = null;
    target.mTvType = null;
    target.mTvDoctorName = null;
    target.mTvServicetime = null;
    target.mTvAmount = null;
    target.mTvPayMethod = null;
    target.mTvOrderTime = null;
    target.mBtnPay = null;
    target.mBtnCancel = null;

    // The anonymous listeners capture target, so they are removed to stop the views from holding
    // the activity.
    btnPayView.setOnClickListener(null);
    btnPayView = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
