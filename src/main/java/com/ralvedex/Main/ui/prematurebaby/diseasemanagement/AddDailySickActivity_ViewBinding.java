/*
 * Resolves the seven view fields of AddDailySickActivity by id. The one-argument constructor
 * searches the window's decor view, so the content view must be set before binding; onCreate calls
 * setContentView first.
 */
package com.ralvedex.Main.ui.prematurebaby.diseasemanagement;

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
 * Binds the views of AddDailySickActivity; unbind clears them and may run only once.
 */
public class AddDailySickActivity_ViewBinding implements Unbinder {
  private AddDailySickActivity target;

  @UiThread
  public AddDailySickActivity_ViewBinding(AddDailySickActivity target) {
    // Uses the activity's decor view as the root to search for every id below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDailySickActivity_ViewBinding(AddDailySickActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has a different type. A
    // layout that drops or retypes one of these views therefore fails when the activity binds, not
    // later when the field is used.
    target.mTvDiseaseDate = Utils.findRequiredViewAsType(source, R.id.tv_disease_date, "field 'mTvDiseaseDate'", TextView.class);
    target.mEtSummary = Utils.findRequiredViewAsType(source, R.id.et_summary, "field 'mEtSummary'", EditText.class);
    target.mLlytMedicine = Utils.findRequiredViewAsType(source, R.id.llyt_medicine, "field 'mLlytMedicine'", LinearLayout.class);
    target.mEtMedicine = Utils.findRequiredViewAsType(source, R.id.et_medicine, "field 'mEtMedicine'", EditText.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mImagePickerView = Utils.findRequiredViewAsType(source, R.id.image_picker_view, "field 'mImagePickerView'", ImagePickerView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDailySickActivity target = this.target;
    // target doubles as the bound flag; it is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity keeps no references to its destroyed views.
    target.mTvDiseaseDate = null;
    target.mEtSummary = null;
    target.mLlytMedicine = null;
    target.mEtMedicine = null;
    target.mEtContent = null;
    target.mImagePickerView = null;
    target.mBtnSubmit = null;
  }
}
