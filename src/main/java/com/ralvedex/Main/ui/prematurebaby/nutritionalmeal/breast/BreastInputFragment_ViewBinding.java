/*
 * Binds BreastInputFragment's start button, end button and duration label, and nulls them on
 * unbind. No click listeners are set here, because the fragment attaches its own in onViewCreated.
 */
package com.ralvedex.Main.ui.prematurebaby.nutritionalmeal.breast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class BreastInputFragment_ViewBinding implements Unbinder {
  private BreastInputFragment target;

  @UiThread
  public BreastInputFragment_ViewBinding(BreastInputFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.mBtnStartTime = Utils.findRequiredViewAsType(source, R.id.btn_start_time, "field 'mBtnStartTime'", AppCompatButton.class);
    target.mBtnEndTime = Utils.findRequiredViewAsType(source, R.id.btn_end_time, "field 'mBtnEndTime'", AppCompatButton.class);
    target.mTvTiming = Utils.findRequiredViewAsType(source, R.id.tv_timing, "field 'mTvTiming'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BreastInputFragment target = this.target;
    // Nulling target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnStartTime = null;
    target.mBtnEndTime = null;
    target.mTvTiming = null;
  }
}
