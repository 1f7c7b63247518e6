/*
 * Binds the six views of BreastTimingFragment by id and nulls them on unbind. The fragment sets
 * its own click listeners, so there is nothing else to remove.
 */
package com.ralvedex.Main.ui.prematurebaby.nutritionalmeal.breast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class BreastTimingFragment_ViewBinding implements Unbinder {
  private BreastTimingFragment target;

  @UiThread
  public BreastTimingFragment_ViewBinding(BreastTimingFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a wrong view type throws when the fragment binds
    // in onCreateView.
    target.mBtnStartBreastTime = Utils.findRequiredViewAsType(source, R.id.btn_start_breast_time, "field 'mBtnStartBreastTime'", AppCompatButton.class);
    target.mLlayoutStartTime = Utils.findRequiredViewAsType(source, R.id.llayout_start_time, "field 'mLlayoutStartTime'", LinearLayout.class);
    target.mTvLabelAlreadyBreast = Utils.findRequiredViewAsType(source, R.id.tv_label_already_breast, "field 'mTvLabelAlreadyBreast'", TextView.class);
    target.mTvTiming = Utils.findRequiredViewAsType(source, R.id.tv_timing, "field 'mTvTiming'", TextView.class);
    target.mBtnTimerFinish = Utils.findRequiredViewAsType(source, R.id.btn_timer_finish, "field 'mBtnTimerFinish'", AppCompatButton.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'mBtnDelete'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BreastTimingFragment target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding views after its view hierarchy is gone.
    target.mBtnStartBreastTime = null;
    target.mLlayoutStartTime = null;
    target.mTvLabelAlreadyBreast = null;
    target.mTvTiming = null;
    target.mBtnTimerFinish = null;
    target.mBtnDelete = null;
  }
}
