/*
 * Binds the six annotated fields of ItemViewVideoSchool to views found by id under a source view,
 * and clears them again on unbind. One instance serves one bind, and a second unbind throws.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.TriangleLabelLayout;

public class ItemViewVideoSchool_ViewBinding implements Unbinder {
  private ItemViewVideoSchool target;

  @UiThread
  public ItemViewVideoSchool_ViewBinding(ItemViewVideoSchool target) {
    // Uses the target itself as the view to search, which matches ButterKnife.bind(this) being
    // called from the item view.
    this(target, target);
  }

  @UiThread
  public ItemViewVideoSchool_ViewBinding(ItemViewVideoSchool target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing or the view
    // has the wrong type, so the layout and the fields must stay in step.
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTriangleLabelLayout = Utils.findRequiredViewAsType(source, R.id.triangle_label_layout, "field 'mTriangleLabelLayout'", TriangleLabelLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvToastmaster = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvToastmaster'", TextView.class);
    target.mTvLBTime = Utils.findRequiredViewAsType(source, R.id.tv_comments_count, "field 'mTvLBTime'", TextView.class);
    // mLine is kept as a plain View, so no type check is made for it.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewVideoSchool target = this.target;
    // target is cleared before the fields are nulled, so any later unbind fails with this message
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImage = null;
    target.mTriangleLabelLayout = null;
    target.mTvTitle = null;
    target.mTvToastmaster = null;
    target.mTvLBTime = null;
    target.mLine = null;
  }
}
