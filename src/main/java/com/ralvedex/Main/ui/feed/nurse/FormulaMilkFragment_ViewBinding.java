/*
 * Looks up each widget of the formula milk fragment by id in the given root and assigns it to the
 * matching field, failing if any is missing or has the wrong class. unbind nulls all eleven fields
 * once and throws if it is called again.
 */
package com.ralvedex.Main.ui.feed.nurse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenix.android.widget.timepicker.wheel.WheelView;
import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.FeedingActionView;

public class FormulaMilkFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  private FormulaMilkFragment target;

  @UiThread
  public FormulaMilkFragment_ViewBinding(FormulaMilkFragment target, View source) {
    this.target = target;

    // Each lookup throws, using the quoted field description, when the id is absent or the view
    // has another class.
    target.mWvMilkCapacity = Utils.findRequiredViewAsType(source, R.id.wv_milk_capacity, "field 'mWvMilkCapacity'", WheelView.class);
    target.mTvFeedingFormula = Utils.findRequiredViewAsType(source, R.id.tv_feeding_formula, "field 'mTvFeedingFormula'", TextView.class);
    target.mIbtnFeedingFormula = Utils.findRequiredViewAsType(source, R.id.ibtn_feeding_formula, "field 'mIbtnFeedingFormula'", ImageButton.class);
    target.mTvMilkBrand = Utils.findRequiredViewAsType(source, R.id.tv_milk_brand, "field 'mTvMilkBrand'", EditText.class);
    target.mTvFeedTime = Utils.findRequiredViewAsType(source, R.id.tv_feedtime, "field 'mTvFeedTime'", EditText.class);
    target.mIbtnMilkBrand = Utils.findRequiredViewAsType(source, R.id.ibtn_milk_brand, "field 'mIbtnMilkBrand'", ImageButton.class);
    target.mTvAdditiveBrand = Utils.findRequiredViewAsType(source, R.id.tv_additive_brand, "field 'mTvAdditiveBrand'", TextView.class);
    target.mIbtnAddictiveBrand = Utils.findRequiredViewAsType(source, R.id.ibtn_addictive_brand, "field 'mIbtnAddictiveBrand'", ImageButton.class);
    target.mEtAddictiveAmount = Utils.findRequiredViewAsType(source, R.id.et_addictive_amount, "field 'mEtAddictiveAmount'", TextInputEditText.class);
    target.mFeedingActionView = Utils.findRequiredViewAsType(source, R.id.feedingaction_view, "field 'mFeedingActionView'", FeedingActionView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    FormulaMilkFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null)  {throw new IllegalStateException("Bindings already cleared.");}
    this.target = null;

    // No listeners are bound here, since the fragment sets its own click listeners in
    // onViewCreated, so clearing the fields is all unbind has to do.
    target.mWvMilkCapacity = null;
    target.mTvFeedingFormula = null;
    target.mIbtnFeedingFormula = null;
    target.mTvMilkBrand = null;
    target.mTvFeedTime = null;
    target.mIbtnMilkBrand = null;
    target.mTvAdditiveBrand = null;
    target.mIbtnAddictiveBrand = null;
    target.mEtAddictiveAmount = null;
    target.mFeedingActionView = null;
    target.mTvDes = null;
  }
}
