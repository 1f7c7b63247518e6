/*
 * Connects DialConsActivity's five view fields to views found by id under a root view, and routes
 * clicks on btn_dial to dial(). The one-argument constructor searches the window's decor view, so
 * it must run after setContentView. Lookups throw if a view is missing or has the wrong type.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralvedex.Main.R;

/**
 * Binds the views and click handlers of DialConsActivity; unbind clears them.
 */
public class DialConsActivity_ViewBinding implements Unbinder {
  private DialConsActivity target;

  private View btnDialView;

  @UiThread
  public DialConsActivity_ViewBinding(DialConsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialConsActivity_ViewBinding(final DialConsActivity target, View source) {
    this.target = target;

    View view;
    target.mIvDoctor = Utils.findRequiredViewAsType(source, R.id.iv_doctor, "field 'mIvDoctor'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mLlyAcceptTime = Utils.findRequiredViewAsType(source, R.id.lly_accept_time, "field 'mLlyAcceptTime'", LinearLayout.class);
    target.mEtTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'mEtTel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_dial, "field 'mBtnDial' and method 'dial'");
    target.mBtnDial = Utils.castView(view, R.id.btn_dial, "field 'mBtnDial'", Button.class);
    // The button is kept separately so unbind can detach its listener even after the field is
    // nulled.
    btnDialView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not send two call
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dial();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialConsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvDoctor = null;
    target.mTvName = null;
    target.mLlyAcceptTime = null;
    target.mEtTel = null;
    target.mBtnDial = null;

    // Removing the listener stops the button from holding the activity through the anonymous class
    // after unbind.
    btnDialView.setOnClickListener(null);
    btnDialView = null;
  }
}
