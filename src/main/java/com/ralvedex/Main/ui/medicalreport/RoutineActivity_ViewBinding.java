/*
 * Assigns RoutineActivity's five view fields by layout id and sets them back to null in unbind.
 * The one-argument constructor searches from the activity window's decor view, while the
 * two-argument form accepts any root view. The target field marks whether the binding is still
 * live.
 */
package com.ralvedex.Main.ui.medicalreport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

/**
 * Binds the views of RoutineActivity; unbind clears them and may run only once.
 */
public class RoutineActivity_ViewBinding implements Unbinder {
  private RoutineActivity target;

  @UiThread
  public RoutineActivity_ViewBinding(RoutineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoutineActivity_ViewBinding(RoutineActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another class. Fields assigned
    // before the failing lookup stay set, because the lookups run in this order.
    target.mEtHeight = Utils.findRequiredViewAsType(source, R.id.et_height, "field 'mEtHeight'", EditText.class);
    target.mEtWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'mEtWeight'", EditText.class);
    target.mTvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'mTvCheckDate'", TextView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    target.mBtnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'mBtnSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoutineActivity target = this.target;
    // A second unbind throws IllegalStateException, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the activity that touches these fields finds null instead of the views.
    target.mEtHeight = null;
    target.mEtWeight = null;
    target.mTvCheckDate = null;
    target.mEtRemark = null;
    target.mBtnSave = null;
  }
}
