/*
 * Fills the six annotated fields of ItemViewVideo from a source view by id when ButterKnife binds
 * it. On unbind it nulls them so the binding releases the views.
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

public class ItemViewVideo_ViewBinding implements Unbinder {
  private ItemViewVideo target;

  @UiThread
  public ItemViewVideo_ViewBinding(ItemViewVideo target) {
    // The item view is both the owner of the fields and the view searched for them.
    this(target, target);
  }

  @UiThread
  public ItemViewVideo_ViewBinding(ItemViewVideo target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field if the id is absent or
    // the view is not the expected type.
    target.mIvVideoImg = Utils.findRequiredViewAsType(source, R.id.iv_video_img, "field 'mIvVideoImg'", ImageView.class);
    target.mTvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'mTvVideoTitle'", TextView.class);
    target.mTvVideoDes = Utils.findRequiredViewAsType(source, R.id.tv_video_des, "field 'mTvVideoDes'", TextView.class);
    target.mTvCommentsCount = Utils.findRequiredViewAsType(source, R.id.tv_comments_count, "field 'mTvCommentsCount'", TextView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    // mLine is fetched as a plain View with no type check.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewVideo target = this.target;
    // Nulling target first makes a repeated unbind throw rather than clear the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvVideoImg = null;
    target.mTvVideoTitle = null;
    target.mTvVideoDes = null;
    target.mTvCommentsCount = null;
    target.mIvIcon = null;
    target.mLine = null;
  }
}
