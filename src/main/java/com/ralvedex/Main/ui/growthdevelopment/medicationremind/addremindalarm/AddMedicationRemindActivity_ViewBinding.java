package com.ralvedex.Main.ui.growthdevelopment.medicationremind.addremindalarm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

/**
 * Binds the views of AddMedicationRemindActivity; unbind clears them and may run only once.
 */
public class AddMedicationRemindActivity_ViewBinding implements Unbinder {
  private AddMedicationRemindActivity target;

  @UiThread
  public AddMedicationRemindActivity_ViewBinding(AddMedicationRemindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMedicationRemindActivity_ViewBinding(AddMedicationRemindActivity target, View source) {
    this.target = target;

    target.mTvRemindType = Utils.findRequiredViewAsType(source, R.id.tv_remind_type, "field 'mTvRemindType'", TextView.class);
    target.mLlytRemindDate = Utils.findRequiredViewAsType(source, R.id.llyt_remind_date, "field 'mLlytRemindDate'", LinearLayout.class);
    target.mTvRemindDate = Utils.findRequiredViewAsType(source, R.id.tv_remind_date, "field 'mTvRemindDate'", TextView.class);
    target.mTvRemindTime = Utils.findRequiredViewAsType(source, R.id.tv_remind_time, "field 'mTvRemindTime'", TextView.class);
    target.mEtRemindTips = Utils.findRequiredViewAsType(source, R.id.et_remind_tips, "field 'mEtRemindTips'", EditText.class);
    target.mBtnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'mBtnSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMedicationRemindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRemindType = null;
    target.mLlytRemindDate = null;
    target.mTvRemindDate = null;
    target.mTvRemindTime = null;
    target.mEtRemindTips = null;
    target.mBtnSave = null;
  }
}
