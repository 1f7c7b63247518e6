/*
 * Connects DialWaitingActivity's four view fields to views found by id under a root view, and
 * routes btn_back clicks to back(). The one-argument constructor searches the window's decor view,
 * so setContentView must come first. Each lookup throws if the view is missing or of the wrong
 * type.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralvedex.Main.R;

/**
 * Binds the views and click handlers of DialWaitingActivity; unbind clears them.
 */
public class DialWaitingActivity_ViewBinding implements Unbinder {
  private DialWaitingActivity target;

  private View btnBackView;

  @UiThread
  public DialWaitingActivity_ViewBinding(DialWaitingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialWaitingActivity_ViewBinding(final DialWaitingActivity target, View source) {
    this.target = target;

    View view;
    target.mIvDoctor = Utils.findRequiredViewAsType(source, R.id.iv_doctor, "field 'mIvDoctor'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'mTvTel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'back'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", Button.class);
    // Held separately so unbind can still reach the button after mBtnBack is nulled.
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialWaitingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw rather than run twice.
    this.target = null;

    target.mIvDoctor = null;
    target.mTvName = null;
    target.mTvTel = null;
    target.mBtnBack = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
