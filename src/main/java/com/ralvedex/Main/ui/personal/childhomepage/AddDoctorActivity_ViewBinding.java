/*
 * Connects the AddDoctorActivity fields to its layout views and releases them afterwards. The
 * constructor looks up each view by id under the given root, and unbind clears the fields. Unbind
 * may run only once.
 */
package com.ralvedex.Main.ui.personal.childhomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class AddDoctorActivity_ViewBinding implements Unbinder {
  private AddDoctorActivity activity;

  @UiThread
  public AddDoctorActivity_ViewBinding(AddDoctorActivity activity) {
    // With no root given, lookups start at the window's decor view, so the content view must
    // already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AddDoctorActivity_ViewBinding(AddDoctorActivity activity, View source) {
    this.activity = activity;
    activity.mEtDoctorCode = Utils.findRequiredViewAsType(source, R.id.et_doctor_code, "field 'mEtDoctorCode'", EditText.class);
    activity.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AddDoctorActivity target = this.activity;
    // A second unbind finds the activity reference already cleared and throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.mEtDoctorCode = null;
    target.mBtnConfirm = null;
  }
}
