/*
 * Binds the three view fields of CriticalDataView by their ids. Each view is required and cast to
 * its expected type when bound. unbind sets those fields to null and drops the target, so calling
 * unbind a second time throws.
 */
package com.ralvedex.Main.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class CriticalDataView_ViewBinding implements Unbinder {

  private CriticalDataView target;

  @UiThread
  public CriticalDataView_ViewBinding(CriticalDataView target) {
    // Uses the view itself as the root in which the ids are looked up.
    this(target, target);
  }

  @UiThread
  public CriticalDataView_ViewBinding(CriticalDataView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of a different type; the
    // quoted field name is used in that error message.
    target.mRgOptions = Utils.findRequiredViewAsType(source, R.id.rg_options, "field 'mRgOptions'", RadioGroup.class);
    target.mEtAbnormalDes = Utils.findRequiredViewAsType(source, R.id.et_abnormal_des, "field 'mEtAbnormalDes'", EditText.class);
    target.mTvTermName = Utils.findRequiredViewAsType(source, R.id.tv_term_name, "field 'mTvTermName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CriticalDataView target = this.target;
    // The target is cleared after the first unbind, which is how a repeated call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRgOptions = null;
    target.mEtAbnormalDes = null;
    target.mTvTermName = null;
  }
}
