package com.ralvedex.Main.ui.growthdevelopment.medicationrecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.bralenix.android.imageselector.view.ImagePickerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

/**
 * Binds the views of MedicationRecordActivity; unbind clears them and may run only once.
 */
public class MedicationRecordActivity_ViewBinding implements Unbinder {
  private MedicationRecordActivity target;

  @UiThread
  public MedicationRecordActivity_ViewBinding(MedicationRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicationRecordActivity_ViewBinding(MedicationRecordActivity target, View source) {
    this.target = target;

    target.mLlytDrugs = Utils.findRequiredViewAsType(source, R.id.llyt_drugs, "field 'mLlytDrugs'", LinearLayout.class);
    target.mTvRecordDate = Utils.findRequiredViewAsType(source, R.id.tv_record_date, "field 'mTvRecordDate'", TextView.class);
    target.mEtRecordRemark = Utils.findRequiredViewAsType(source, R.id.et_record_remark, "field 'mEtRecordRemark'", EditText.class);
    target.mImagePickerView = Utils.findRequiredViewAsType(source, R.id.image_picker_view, "field 'mImagePickerView'", ImagePickerView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicationRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlytDrugs = null;
    target.mTvRecordDate = null;
    target.mEtRecordRemark = null;
    target.mImagePickerView = null;
    target.mBtnSubmit = null;
  }
}
