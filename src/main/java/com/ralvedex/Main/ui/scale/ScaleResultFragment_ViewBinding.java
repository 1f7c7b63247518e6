/*
 * Connects a ScaleResultFragment to the views of an inflated layout and later releases them. The
 * constructor looks up eleven views by id, casts each one to its field type and stores it on the
 * fragment. unbind then clears the stored target and sets the same eleven fields back to null, so
 * construction must come before unbind.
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

public class ScaleResultFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null means the binding has already been released.
   */
  private ScaleResultFragment target;

  @UiThread
  public ScaleResultFragment_ViewBinding(ScaleResultFragment target, View source) {
    this.target = target;

    target.mTvScaleResultDesc = Utils.findRequiredViewAsType(source, R.id.tv_scale_result_desc, "field 'mTvScaleResultDesc'", TextView.class);
    target.mTvScaleResult = Utils.findRequiredViewAsType(source, R.id.tv_scale_result, "field 'mTvScaleResult'", TextView.class);
    target.mTvScaleResult2 = Utils.findRequiredViewAsType(source, R.id.tv_scale_result2, "field 'mTvScaleResult2'", TextView.class);
    target.mTvAdvice = Utils.findRequiredViewAsType(source, R.id.tv_advice, "field 'mTvAdvice'", TextView.class);
    // Bound as a TextView, so any TextView subclass in the layout, a Button included, passes the
    // cast.
    target.mBtnCheckDetail = Utils.findRequiredViewAsType(source, R.id.btn_check_detail, "field 'mBtnCheckDetail'", TextView.class);
    target.mTvOrderDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_desc, "field 'mTvOrderDesc'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvResultIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_result_introduction, "field 'mTvResultIntroduction'", TextView.class);
    target.mLlytResultIntroduction = Utils.findRequiredViewAsType(source, R.id.llyt_result_introduction, "field 'mLlytResultIntroduction'", LinearLayout.class);
    target.mLlytResultAdvice = Utils.findRequiredViewAsType(source, R.id.llyt_result_advice, "field 'mLlytResultAdvice'", LinearLayout.class);
    target.mLlytContentForShare = Utils.findRequiredViewAsType(source, R.id.llyt_content_for_share, "field 'mLlytContentForShare'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScaleResultFragment target = this.target;
    // The target is copied and the field cleared before the views are nulled, so a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvScaleResultDesc = null;
    target.mTvScaleResult = null;
    target.mTvScaleResult2 = null;
    target.mTvAdvice = null;
    target.mBtnCheckDetail = null;
    target.mTvOrderDesc = null;
    target.mTvDate = null;
    target.mTvResultIntroduction = null;
    target.mLlytResultIntroduction = null;
    target.mLlytResultAdvice = null;
    target.mLlytContentForShare = null;
  }
}
