/*
 * Finds the two wallet cells in the given root, or in the activity's decor view. Each cell is
 * stored in the activity field and in a field here, and gets a debounced click listener that calls
 * onVipTapped or onCouponTapped. unbind nulls the activity fields, removes both listeners, and
 * throws if target was already cleared.
 */
package com.ralvedex.Main.ui.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

/**
 * Binds the two wallet entries and their taps; unbind clears them and may be called only once.
 */
public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  /**
   * Cell views are kept here, apart from the activity fields, so unbind can still reach them after
   * nulling those fields.
   */
  private View cellWalletVipView;

  private View cellWalletCouponView;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    // A missing cell id throws here, and the description names the field and method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.cell_wallet_vip, "field 'mCellWalletVip' and method 'onVipTapped'");
    target.mCellWalletVip = view;
    cellWalletVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVipTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.cell_wallet_coupon, "field 'mCellWalletCoupon' and method 'onCouponTapped'");
    target.mCellWalletCoupon = view;
    cellWalletCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCouponTapped();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a second unbind fails at the check above.
    this.target = null;

    target.mCellWalletVip = null;
    target.mCellWalletCoupon = null;

    cellWalletVipView.setOnClickListener(null);
    cellWalletVipView = null;
    cellWalletCouponView.setOnClickListener(null);
    cellWalletCouponView = null;
  }
}
