/*
 * Fills ItemViewRecommend's seven view fields by id from a source view, failing when a required
 * view is missing or has the wrong type. No click listeners are set, and unbind only sets the
 * fields back to null. It looks up none of the second-row views that ItemViewRecommendGoods binds
 * from its layout.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewRecommend_ViewBinding implements Unbinder {
  private ItemViewRecommend target;

  @UiThread
  public ItemViewRecommend_ViewBinding(ItemViewRecommend target) {
    // The row view serves as both the target and the root that is searched.
    this(target, target);
  }

  @UiThread
  public ItemViewRecommend_ViewBinding(ItemViewRecommend target, View source) {
    this.target = target;

    // The plain View fields use the untyped lookup; the rest also check their type.
    target.mLinetop = Utils.findRequiredView(source, R.id.linetop, "field 'mLinetop'");
    target.mLinesecond = Utils.findRequiredView(source, R.id.linesecond, "field 'mLinesecond'");
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvMore'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'mRlyTitle'", RelativeLayout.class);
    target.mLlyDoctor = Utils.findRequiredViewAsType(source, R.id.lly_doctor, "field 'mLlyDoctor'", LinearLayout.class);
    target.mHsvDoctor = Utils.findRequiredViewAsType(source, R.id.hsv_doctor, "field 'mHsvDoctor'", HorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewRecommend target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so calling unbind again throws.
    this.target = null;

    target.mLinetop = null;
    target.mLinesecond = null;
    target.mTvMore = null;
    target.mTvTitle = null;
    target.mRlyTitle = null;
    target.mLlyDoctor = null;
    target.mHsvDoctor = null;
  }
}
