/*
 * Assigns UploadHealthReportActivity's date text, image picker, description field and upload
 * button by layout id. When no root is given, it uses the window's decor view. unbind drops all
 * four references and uses the nulled target to refuse a repeat call.
 */
package com.ralvedex.Main.ui.medicalreport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.bralenix.android.imageselector.view.ImagePickerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

/**
 * Binds the views of UploadHealthReportActivity; unbind clears them and may run only once.
 */
public class UploadHealthReportActivity_ViewBinding implements Unbinder {
  private UploadHealthReportActivity target;

  @UiThread
  public UploadHealthReportActivity_ViewBinding(UploadHealthReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadHealthReportActivity_ViewBinding(UploadHealthReportActivity target, View source) {
    this.target = target;

    // The quoted field name appears only in the error the lookup raises when the id is missing or
    // the view has the wrong class.
    target.mTvReportDate = Utils.findRequiredViewAsType(source, R.id.tv_report_date, "field 'mTvReportDate'", TextView.class);
    target.mImagePickerView = Utils.findRequiredViewAsType(source, R.id.image_picker_view, "field 'mImagePickerView'", ImagePickerView.class);
    target.mEtReportDes = Utils.findRequiredViewAsType(source, R.id.et_report_des, "field 'mEtReportDes'", EditText.class);
    target.mBtnUpload = Utils.findRequiredViewAsType(source, R.id.btn_upload, "field 'mBtnUpload'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadHealthReportActivity target = this.target;
    // target is null after the first unbind, so calling unbind again always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the activity's bound fields hold null; any listener that reads them after
    // unbind would find no view.
    target.mTvReportDate = null;
    target.mImagePickerView = null;
    target.mEtReportDes = null;
    target.mBtnUpload = null;
  }
}
