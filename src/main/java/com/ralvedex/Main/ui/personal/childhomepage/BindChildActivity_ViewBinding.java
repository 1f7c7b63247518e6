/*
 * Connects the BindChildActivity fields to its layout views and releases them afterwards. The
 * constructor looks up the three views by id under the given root, and each lookup is required.
 * The unbind method clears all three fields and the activity reference. A second call to unbind
 * throws an exception.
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

public class BindChildActivity_ViewBinding implements Unbinder {
  private BindChildActivity activity;

  @UiThread
  public BindChildActivity_ViewBinding(BindChildActivity activity) {
    // The decor view is used as the root, so setContentView must already have run before binding.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public BindChildActivity_ViewBinding(BindChildActivity activity, View source) {
    this.activity = activity;
    activity.mEtChildNo = Utils.findRequiredViewAsType(source, R.id.et_child_no, "field 'mEtChildNo'", EditText.class);
    activity.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    activity.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BindChildActivity target = this.activity;
    // The cleared activity reference marks the binding as released, which makes a repeated unbind
    // fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.mEtChildNo = null;
    target.mEtPwd = null;
    target.mBtnConfirm = null;
  }
}
