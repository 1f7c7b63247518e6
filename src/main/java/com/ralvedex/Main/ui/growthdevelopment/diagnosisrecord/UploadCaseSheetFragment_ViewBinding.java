package com.ralvedex.Main.ui.growthdevelopment.diagnosisrecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import com.bralenix.android.imageselector.view.ImagePickerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

/**
 * Binds the views of UploadCaseSheetFragment; unbind clears them and may run only once.
 */
public class UploadCaseSheetFragment_ViewBinding implements Unbinder {
  private UploadCaseSheetFragment target;

  @UiThread
  public UploadCaseSheetFragment_ViewBinding(UploadCaseSheetFragment target, View source) {
    this.target = target;

    target.mTvDiagnosisDate = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_date, "field 'mTvDiagnosisDate'", TextView.class);
    target.mImagePickerView = Utils.findRequiredViewAsType(source, R.id.image_picker_view, "field 'mImagePickerView'", ImagePickerView.class);
    target.mBtnUpload = Utils.findRequiredViewAsType(source, R.id.btn_upload, "field 'mBtnUpload'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadCaseSheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDiagnosisDate = null;
    target.mImagePickerView = null;
    target.mBtnUpload = null;
  }
}
