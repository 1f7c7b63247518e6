/*
 * Binds and releases the nine view fields of ScaleDetailCommonFragment. The constructor looks up
 * each text view and container by id in the inflated layout and stores it into the fragment.
 * unbind nulls them all once. The instance is what ButterKnife.bind returns in the fragment's
 * onCreateView, where it is passed to setUnbinder.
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

public class ScaleDetailCommonFragment_ViewBinding implements Unbinder {

  /**
   * Non-null until unbind runs; null afterwards, which marks the binding as already released.
   */
  private ScaleDetailCommonFragment target;

  @UiThread
  public ScaleDetailCommonFragment_ViewBinding(ScaleDetailCommonFragment target, View source) {
    // The target is stored first so unbind can later reach the same fragment and clear its fields.
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has a different
    // type, so the layout must contain all nine ids.
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count,
            "field 'mTvCount'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date,
            "field 'mTvDate'", TextView.class);
    target.mTvScaleInfoScore = Utils.findRequiredViewAsType(source, R.id.tv_scale_info_score,
            "field 'mTvScaleInfoScore'", TextView.class);
    target.mTvScaleInfoResult = Utils.findRequiredViewAsType(source, R.id.tv_scale_info_result,
            "field 'mTvScaleInfoResult'", TextView.class);
    target.mTvAdvice = Utils.findRequiredViewAsType(source, R.id.tv_advice,
            "field 'mTvAdvice'", TextView.class);
    target.mTvScaleContentInfo = Utils.findRequiredViewAsType(source, R.id.tv_scale_contentinfo,
            "field 'mTvScaleContentInfo'", TextView.class);
    target.mLlytResultAdvice = Utils.findRequiredViewAsType(source, R.id.llyt_result_advice,
            "field 'mLlytResultAdvice'", LinearLayout.class);
    target.mLlytSelection = Utils.findRequiredViewAsType(source, R.id.llyt_selection,
            "field 'mLlytSelection'", LinearLayout.class);
    target.mTvScaleInfoDesc = Utils.findRequiredViewAsType(source, R.id.tv_scale_info_desc,
            "field 'mTvScaleInfoDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the field be cleared before the view references are dropped.
    ScaleDetailCommonFragment target = this.target;
    // Calling unbind twice throws instead of being ignored.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this, any use of these fields in the fragment throws NullPointerException until a new
    // binding fills them again.
    target.mTvCount = null;
    target.mTvDate = null;
    target.mTvScaleInfoScore = null;
    target.mTvScaleInfoResult = null;
    target.mTvAdvice = null;
    target.mTvScaleContentInfo = null;
    target.mLlytResultAdvice = null;
    target.mLlytSelection = null;
    target.mTvScaleInfoDesc = null;
  }
}
