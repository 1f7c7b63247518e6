package com.ralvedex.Main.ui.growthdevelopment.diagnosisrecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

/**
 * Binds the views of UploadCriticalDataFragment; unbind clears them and may run only once.
 */
public class UploadCriticalDataFragment_ViewBinding implements Unbinder {
  private UploadCriticalDataFragment target;

  @UiThread
  public UploadCriticalDataFragment_ViewBinding(UploadCriticalDataFragment target, View source) {
    this.target = target;

    target.mTvExamineDate = Utils.findRequiredViewAsType(source, R.id.tv_examine_date, "field 'mTvExamineDate'", TextView.class);
    target.mEtHeight = Utils.findRequiredViewAsType(source, R.id.et_height, "field 'mEtHeight'", EditText.class);
    target.mEtWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'mEtWeight'", EditText.class);
    target.mEtIncreaseMonth = Utils.findRequiredViewAsType(source, R.id.et_increase_month, "field 'mEtIncreaseMonth'", EditText.class);
    target.mEtIncreaseHeight = Utils.findRequiredViewAsType(source, R.id.et_increase_height, "field 'mEtIncreaseHeight'", EditText.class);
    target.mEtIncreaseWeight = Utils.findRequiredViewAsType(source, R.id.et_increase_weight, "field 'mEtIncreaseWeight'", EditText.class);
    target.mRgMalaise = Utils.findRequiredViewAsType(source, R.id.rg_malaise, "field 'mRgMalaise'", RadioGroup.class);
    target.mEtMalaiseDes = Utils.findRequiredViewAsType(source, R.id.et_malaise_des, "field 'mEtMalaiseDes'", EditText.class);
    target.mEtBoneAge = Utils.findRequiredViewAsType(source, R.id.et_bone_age, "field 'mEtBoneAge'", EditText.class);
    target.mEtGrowthHormone = Utils.findRequiredViewAsType(source, R.id.et_growth_hormone, "field 'mEtGrowthHormone'", EditText.class);
    target.mBtnUpload = Utils.findRequiredViewAsType(source, R.id.btn_upload, "field 'mBtnUpload'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadCriticalDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvExamineDate = null;
    target.mEtHeight = null;
    target.mEtWeight = null;
    target.mEtIncreaseMonth = null;
    target.mEtIncreaseHeight = null;
    target.mEtIncreaseWeight = null;
    target.mRgMalaise = null;
    target.mEtMalaiseDes = null;
    target.mEtBoneAge = null;
    target.mEtGrowthHormone = null;
    target.mBtnUpload = null;
  }
}
