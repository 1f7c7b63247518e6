/*
 * Connects the small-chart card's six annotated fields to views found by id in its layout, and
 * nulls them on unbind. Each lookup is required and typed. A missing id, or a view of the wrong
 * class such as a stack_view that is not a StackView, therefore fails while binding.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.stack.StackView;

public class ItemViewCommunitySmallChart_ViewBinding implements Unbinder {
  private ItemViewCommunitySmallChart target;

  @UiThread
  public ItemViewCommunitySmallChart_ViewBinding(ItemViewCommunitySmallChart target) {
    // The card serves as its own source view, since its layout was inflated into it.
    this(target, target);
  }

  @UiThread
  public ItemViewCommunitySmallChart_ViewBinding(ItemViewCommunitySmallChart target,
      View source) {
    this.target = target;

    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mStackView = Utils.findRequiredViewAsType(source, R.id.stack_view, "field 'mStackView'", StackView.class);
    target.mTvChartName = Utils.findRequiredViewAsType(source, R.id.tv_chart_name, "field 'mTvChartName'", TextView.class);
    target.mBtnAskDoctorForHelp = Utils.findRequiredViewAsType(source, R.id.btn_ask_doctor_for_help, "field 'mBtnAskDoctorForHelp'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewCommunitySmallChart target = this.target;
    // Unbinding twice throws, so each instance releases its fields only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, which marks this binding as used up.
    this.target = null;

    target.mIvIcon = null;
    target.mTvTitle = null;
    target.mTvDes = null;
    target.mStackView = null;
    target.mTvChartName = null;
    target.mBtnAskDoctorForHelp = null;
  }
}
