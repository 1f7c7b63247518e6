/*
 * Fills the six annotated fields of ItemViewScaleHistory from a view tree, and nulls them on
 * unbind. Each id must exist under source with the stated class, or the lookup throws with a
 * message naming the field. The one-argument constructor uses the row itself as the search root,
 * so its layout must be inflated first. unbind can run once; it clears target before the fields,
 * so a repeated call throws IllegalStateException.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.Space;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewScaleHistory_ViewBinding implements Unbinder {
  private ItemViewScaleHistory target;

  @UiThread
  public ItemViewScaleHistory_ViewBinding(ItemViewScaleHistory target) {
    this(target, target);
  }

  @UiThread
  public ItemViewScaleHistory_ViewBinding(ItemViewScaleHistory target, View source) {
    this.target = target;

    target.mSpaceTop = Utils.findRequiredViewAsType(source, R.id.space_top, "field 'mSpaceTop'", Space.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mIvTimeLine = Utils.findRequiredViewAsType(source, R.id.iv_time_line, "field 'mIvTimeLine'", ImageView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mTvScaleType = Utils.findRequiredViewAsType(source, R.id.tv_scale_type, "field 'mTvScaleType'", TextView.class);
    target.mLlytContent = Utils.findRequiredViewAsType(source, R.id.llyt_content, "field 'mLlytContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewScaleHistory target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpaceTop = null;
    target.mTvDate = null;
    target.mIvTimeLine = null;
    target.mTvDesc = null;
    target.mTvScaleType = null;
    target.mLlytContent = null;
  }
}
