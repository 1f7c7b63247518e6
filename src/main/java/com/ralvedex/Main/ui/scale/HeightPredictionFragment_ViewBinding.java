/*
 * Binds and releases the seven view fields of HeightPredictionFragment. The constructor looks each
 * view up by id in the inflated layout and assigns it straight into the fragment's package-private
 * fields, which is why it lives in the same package. unbind clears those fields again and marks
 * the binding as used, so each instance can release its views only once.
 */
package com.ralvedex.Main.ui.scale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class HeightPredictionFragment_ViewBinding implements Unbinder {

  /**
   * Holds the fragment until unbind; a null value afterwards is how a second unbind is detected.
   */
  private HeightPredictionFragment target;

  @UiThread
  public HeightPredictionFragment_ViewBinding(HeightPredictionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing from source or the
    // view has another type; the quoted field name goes into that message.
    target.mEtChildName = Utils.findRequiredViewAsType(source, R.id.et_child_name,
            "field 'mEtChildName'", TextInputEditText.class);
    target.mRbtnBoy = Utils.findRequiredViewAsType(source, R.id.rbtn_boy,
            "field 'mRbtnBoy'", RadioButton.class);
    target.mRbtnGirl = Utils.findRequiredViewAsType(source, R.id.rbtn_girl,
            "field 'mRbtnGirl'", RadioButton.class);
    target.mRgGender = Utils.findRequiredViewAsType(source, R.id.rg_gender,
            "field 'mRgGender'", RadioGroup.class);
    target.mEtFatherHeight = Utils.findRequiredViewAsType(source, R.id.et_father_height,
            "field 'mEtFatherHeight'", TextInputEditText.class);
    target.mEtMotherHeight = Utils.findRequiredViewAsType(source, R.id.et_mother_height,
            "field 'mEtMotherHeight'", TextInputEditText.class);
    target.mBtnPredictionCalculate = Utils.findRequiredViewAsType(source, R.id.btn_prediction_calculate,
            "field 'mBtnPredictionCalculate'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first so the field can be nulled before the view fields are
    // cleared.
    HeightPredictionFragment target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing every field drops the fragment's references to the old view hierarchy, so stale
    // views cannot be reached through it.
    target.mEtChildName = null;
    target.mRbtnBoy = null;
    target.mRbtnGirl = null;
    target.mRgGender = null;
    target.mEtFatherHeight = null;
    target.mEtMotherHeight = null;
    target.mBtnPredictionCalculate = null;
  }
}
