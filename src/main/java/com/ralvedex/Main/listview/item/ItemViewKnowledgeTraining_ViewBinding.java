/*
 * Looks up the training row's nine annotated fields by id in the source view. Most are cast to
 * their declared widget type, but line and iv_videotip are taken as plain Views. unbind nulls
 * every field and this binder's target. Any missing required id makes the constructor fail rather
 * than leave a field null.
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

public class ItemViewKnowledgeTraining_ViewBinding implements Unbinder {
  private ItemViewKnowledgeTraining target;

  @UiThread
  public ItemViewKnowledgeTraining_ViewBinding(ItemViewKnowledgeTraining target) {
    // The row itself is the view searched for the ids.
    this(target, target);
  }

  @UiThread
  public ItemViewKnowledgeTraining_ViewBinding(ItemViewKnowledgeTraining target, View source) {
    this.target = target;

    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvCommentsCount = Utils.findRequiredViewAsType(source, R.id.tv_comments_count, "field 'mTvCommentsCount'", TextView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    // This field is a plain View, so findRequiredView is used with no type cast.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    // The field's type is the custom TriangleLabelLayout, so the found view must be an instance of
    // that class.
    target.mTriangleLabelLayout = Utils.findRequiredViewAsType(source, R.id.triangle_label_layout, "field 'mTriangleLabelLayout'", TriangleLabelLayout.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    // The tip is a plain View in this row, so no cast is needed.
    target.mIvVideotip = Utils.findRequiredView(source, R.id.iv_videotip, "field 'mIvVideotip'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewKnowledgeTraining target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImage = null;
    target.mTvTitle = null;
    target.mTvType = null;
    target.mTvCommentsCount = null;
    target.mIvIcon = null;
    target.mLine = null;
    target.mTriangleLabelLayout = null;
    target.mTvDesc = null;
    target.mIvVideotip = null;
  }
}
