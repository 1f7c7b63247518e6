/*
 * Fills ItemViewRecommendGoods' nine view fields by id from a source view and links the rly_title
 * tap to clickMRlyTitle. The title view is kept in rlyTitleView so unbind can remove that listener
 * after clearing the fields. Lookups fail when a required view is missing or has the wrong type.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewRecommendGoods_ViewBinding implements Unbinder {
  private ItemViewRecommendGoods target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View rlyTitleView;

  @UiThread
  public ItemViewRecommendGoods_ViewBinding(ItemViewRecommendGoods target) {
    // The target view is also the root searched for every id.
    this(target, target);
  }

  @UiThread
  public ItemViewRecommendGoods_ViewBinding(final ItemViewRecommendGoods target, View source) {
    this.target = target;

    // The plain View fields use the untyped lookup, so no cast check is needed.
    target.mLinetop = Utils.findRequiredView(source, R.id.linetop, "field 'mLinetop'");
    target.mLinesecond = Utils.findRequiredView(source, R.id.linesecond, "field 'mLinesecond'");
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvMore'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    View view;
    // One lookup serves both the field and the click method, so the failure text names both.
    view = Utils.findRequiredView(source, R.id.rly_title, "field 'mRlyTitle' and method 'clickMRlyTitle'");
    // castView checks that the view found is a RelativeLayout before it is assigned.
    target.mRlyTitle = Utils.castView(view, R.id.rly_title, "field 'mRlyTitle'", RelativeLayout.class);
    rlyTitleView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps before calling clickMRlyTitle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMRlyTitle();
      }
    });
    target.mLlyDoctor = Utils.findRequiredViewAsType(source, R.id.lly_doctor, "field 'mLlyDoctor'", LinearLayout.class);
    target.mHsvDoctor = Utils.findRequiredViewAsType(source, R.id.hsv_doctor, "field 'mHsvDoctor'", HorizontalScrollView.class);
    target.mLlyDoctor2 = Utils.findRequiredViewAsType(source, R.id.lly_doctor2, "field 'mLlyDoctor2'", LinearLayout.class);
    target.mHsvDoctor2 = Utils.findRequiredViewAsType(source, R.id.hsv_doctor2, "field 'mHsvDoctor2'", HorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewRecommendGoods target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind call throws instead of running twice.
    this.target = null;

    target.mLinetop = null;
    target.mLinesecond = null;
    target.mTvMore = null;
    target.mTvTitle = null;
    target.mRlyTitle = null;
    target.mLlyDoctor = null;
    target.mHsvDoctor = null;
    target.mLlyDoctor2 = null;
    target.mHsvDoctor2 = null;

    // Removing the listener stops the title view from holding a reference to the target.
    rlyTitleView.setOnClickListener(null);
    rlyTitleView = null;
  }
}
