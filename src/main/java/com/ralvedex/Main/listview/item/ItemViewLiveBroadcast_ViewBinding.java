/*
 * Looks up the broadcast row's seven annotated fields by id in the source view and assigns them,
 * casting all except line. unbind nulls each field and this binder's target, so the views can be
 * released once the row is gone.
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

public class ItemViewLiveBroadcast_ViewBinding implements Unbinder {
  private ItemViewLiveBroadcast target;

  @UiThread
  public ItemViewLiveBroadcast_ViewBinding(ItemViewLiveBroadcast target) {
    // The row itself is the view searched for the ids.
    this(target, target);
  }

  @UiThread
  public ItemViewLiveBroadcast_ViewBinding(ItemViewLiveBroadcast target, View source) {
    this.target = target;

    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mIvVideotip = Utils.findRequiredViewAsType(source, R.id.iv_videotip, "field 'mIvVideotip'", ImageView.class);
    target.mTriangleLabelLayout = Utils.findRequiredViewAsType(source, R.id.triangle_label_layout, "field 'mTriangleLabelLayout'", TriangleLabelLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The lecturer field is filled from the view with id tv_desc.
    target.mTvToastmaster = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvToastmaster'", TextView.class);
    // The time field is filled from the view with id tv_comments_count, so the layout must contain
    // a TextView with that id.
    target.mTvLBTime = Utils.findRequiredViewAsType(source, R.id.tv_comments_count, "field 'mTvLBTime'", TextView.class);
    // line stays a plain View, so no type check is done here.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewLiveBroadcast target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImage = null;
    target.mIvVideotip = null;
    target.mTriangleLabelLayout = null;
    target.mTvTitle = null;
    target.mTvToastmaster = null;
    target.mTvLBTime = null;
    target.mLine = null;
  }
}
