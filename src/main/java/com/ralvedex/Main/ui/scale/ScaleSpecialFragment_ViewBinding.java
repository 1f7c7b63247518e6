/*
 * Binds the five views of the scale question layout, including the SlidingControlViewpager, into a
 * ScaleSpecialFragment and clears them on unbind. Each lookup throws with the field name when its
 * id is missing or its view has another type. unbind throws if called a second time.
 */
package com.ralvedex.Main.ui.scale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.SlidingControlViewpager;

public class ScaleSpecialFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind, which is how a repeated unbind is detected.
   */
  private ScaleSpecialFragment target;

  @UiThread
  public ScaleSpecialFragment_ViewBinding(ScaleSpecialFragment target, View source) {
    this.target = target;

    target.mTvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'mTvCurrent'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", SlidingControlViewpager.class);
    target.mTipsLay = Utils.findRequiredViewAsType(source, R.id.tips_lay, "field 'mTipsLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScaleSpecialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCurrent = null;
    target.mTvTotal = null;
    target.mProgressBar = null;
    target.mViewPager = null;
    target.mTipsLay = null;
  }
}
