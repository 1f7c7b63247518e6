/*
 * Binds and releases the ten view fields of ScaleDetailHeightFragment. The constructor looks up
 * each text view and container by id in the inflated layout and assigns it straight into the
 * fragment's package-private fields. unbind nulls them all once. The fragment's onCreateView
 * obtains this instance from ButterKnife.bind and hands it to setUnbinder.
 */
package com.ralvedex.Main.ui.scale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ScaleDetailHeightFragment_ViewBinding implements Unbinder {

  /**
   * Non-null from construction until unbind; null afterwards, which marks the binding as released.
   */
  private ScaleDetailHeightFragment target;

  @UiThread
  public ScaleDetailHeightFragment_ViewBinding(ScaleDetailHeightFragment target, View source) {
    // The target is stored first so unbind can reach the same fragment later and clear its fields.
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view type differs, so
    // the height layout must define all ten ids.
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count,
            "field 'mTvCount'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date,
            "field 'mTvDate'", TextView.class);
    target.mTvScaleInfo = Utils.findRequiredViewAsType(source, R.id.tv_scale_info,
            "field 'mTvScaleInfo'", TextView.class);
    target.mTvScaleInfoDesc = Utils.findRequiredViewAsType(source, R.id.tv_scale_info_desc,
            "field 'mTvScaleInfoDesc'", TextView.class);
    target.mLlytSelection = Utils.findRequiredViewAsType(source, R.id.llyt_selection,
            "field 'mLlytSelection'", LinearLayout.class);
    target.mTvAdvice = Utils.findRequiredViewAsType(source, R.id.tv_advice,
            "field 'mTvAdvice'", TextView.class);
    target.mLlytResultAdvice = Utils.findRequiredViewAsType(source, R.id.llyt_result_advice,
            "field 'mLlytResultAdvice'", LinearLayout.class);
    target.mChildName = Utils.findRequiredViewAsType(source, R.id.child_name,
            "field 'mChildName'", TextView.class);
    target.mFatherName = Utils.findRequiredViewAsType(source, R.id.father_name,
            "field 'mFatherName'", TextView.class);
    target.mMotherName = Utils.findRequiredViewAsType(source, R.id.mother_name,
            "field 'mMotherName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the field be nulled before the fragment's view fields are cleared.
    ScaleDetailHeightFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Once cleared, the fragment no longer holds its old views; touching these fields before the
    // next bind throws NullPointerException.
    target.mTvCount = null;
    target.mTvDate = null;
    target.mTvScaleInfo = null;
    target.mTvScaleInfoDesc = null;
    target.mLlytSelection = null;
    target.mTvAdvice = null;
    target.mLlytResultAdvice = null;
    target.mChildName = null;
    target.mFatherName = null;
    target.mMotherName = null;
  }
}
