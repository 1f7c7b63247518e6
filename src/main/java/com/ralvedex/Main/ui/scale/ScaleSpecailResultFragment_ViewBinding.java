/*
 * Binds the views of the special result layout into a ScaleSpecailResultFragment and releases them
 * again. The constructor finds eight required views by id, casts each one and writes it to the
 * fragment's field. unbind clears the target, throwing if it was already cleared, and nulls the
 * same eight fields.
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

public class ScaleSpecailResultFragment_ViewBinding implements Unbinder {
  /**
   * Non-null exactly while the binding is active; unbind sets it to null.
   */
  private ScaleSpecailResultFragment target;

  @UiThread
  public ScaleSpecailResultFragment_ViewBinding(ScaleSpecailResultFragment target, View source) {
    this.target = target;

    target.mTvScaleResultDesc = Utils.findRequiredViewAsType(source, R.id.tv_scale_result_desc, "field 'mTvScaleResultDesc'", TextView.class);
    target.mTvScaleResult = Utils.findRequiredViewAsType(source, R.id.tv_scale_result, "field 'mTvScaleResult'", TextView.class);
    target.mTvResultIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_result_introduction, "field 'mTvResultIntroduction'", TextView.class);
    target.mTvOrderDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_desc, "field 'mTvOrderDesc'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mLlytContentForShare = Utils.findRequiredViewAsType(source, R.id.llyt_content_for_share, "field 'mLlytContentForShare'", LinearLayout.class);
    target.mCandoLay = Utils.findRequiredViewAsType(source, R.id.cando_lay, "field 'mCandoLay'", LinearLayout.class);
    target.mCanotdoLay = Utils.findRequiredViewAsType(source, R.id.canotdo_lay, "field 'mCanotdoLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScaleSpecailResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind throws on the check above.
    this.target = null;

    target.mTvScaleResultDesc = null;
    target.mTvScaleResult = null;
    target.mTvResultIntroduction = null;
    target.mTvOrderDesc = null;
    target.mTvDate = null;
    target.mLlytContentForShare = null;
    target.mCandoLay = null;
    target.mCanotdoLay = null;
  }
}
