/*
 * Binds the doctor name, content and picture container views of the activity by id and clears them
 * in unbind; a second unbind throws IllegalStateException.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ralvedex.Main.R;

/**
 * Binds the views of UploadPicForCallDetailActivity; unbind clears them.
 */
public class UploadPicForCallDetailActivity_ViewBinding implements Unbinder {
  private UploadPicForCallDetailActivity target;

  @UiThread
  public UploadPicForCallDetailActivity_ViewBinding(UploadPicForCallDetailActivity target) {
    // Without an explicit root the decor view is searched, so this must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadPicForCallDetailActivity_ViewBinding(final UploadPicForCallDetailActivity target, View source) {
    this.target = target;

    target.mTvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'mTvDoctorName'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    // Each lookup is required: a missing id or a wrong type fails here, and the message names the
    // field.
    target.mLlyPics = Utils.findRequiredViewAsType(source, R.id.lly_pics, "field 'mLlyPics'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadPicForCallDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so the guard above catches any repeated call.
    this.target = null;

    target.mTvDoctorName = null;
    target.mTvContent = null;
    target.mLlyPics = null;
  }
}
