package com.ralvedex.Main.ui.loginvf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

/**
 * Binds the views and the verify handler of VerifyByChildNameActivity; unbind clears them and may
 * be called only once.
 */
public class VerifyByChildNameActivity_ViewBinding implements Unbinder {
  private VerifyByChildNameActivity target;

  private View verifyBtnView;

  @UiThread
  public VerifyByChildNameActivity_ViewBinding(VerifyByChildNameActivity target) {
    // Uses the decor view, so call this only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyByChildNameActivity_ViewBinding(final VerifyByChildNameActivity target, View source) {
    this.target = target;

    View view;
    target.mChildLayout = Utils.findRequiredViewAsType(source, R.id.child_layout, "field 'mChildLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.verify_btn, "field 'mVerifyBtn' and method 'onVerifyTapped'");
    target.mVerifyBtn = Utils.castView(view, R.id.verify_btn, "field 'mVerifyBtn'", Button.class);
    // A reference is kept so unbind can detach the listener.
    verifyBtnView = view;
    // Taps that arrive while a previous tap is still being handled are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVerifyTapped();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyByChildNameActivity target = this.target;
    // A repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChildLayout = null;
    target.mVerifyBtn = null;

    // Removing the listener drops the listener's reference to the activity.
    verifyBtnView.setOnClickListener(null);
    verifyBtnView = null;
  }
}
