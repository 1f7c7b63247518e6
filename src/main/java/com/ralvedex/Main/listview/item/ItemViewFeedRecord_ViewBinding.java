/*
 * Wires an ItemViewFeedRecord's twelve child views to its fields and later releases them. The
 * two-argument constructor finds each view by id inside the source view, casts it to the declared
 * type and stores it on the target. unbind nulls the same fields and may be called only once.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.Space;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.NetworkPictureRecyclerView;

public class ItemViewFeedRecord_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards is how unbind detects a repeated call.
   */
  private ItemViewFeedRecord target;

  @UiThread
  public ItemViewFeedRecord_ViewBinding(ItemViewFeedRecord target) {
    // Uses the item view itself as the root to search.
    this(target, target);
  }

  @UiThread
  public ItemViewFeedRecord_ViewBinding(ItemViewFeedRecord target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent or
    // the view is of another class, so a layout change fails at bind time instead of as a later
    // null.
    target.mSpaceTop = Utils.findRequiredViewAsType(source, R.id.space_top, "field 'mSpaceTop'", Space.class);
    target.mIvTimeLineTop = Utils.findRequiredViewAsType(source, R.id.iv_time_line_top, "field 'mIvTimeLineTop'", ImageView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mLlytTopBar = Utils.findRequiredViewAsType(source, R.id.llyt_top_bar, "field 'mLlytTopBar'", LinearLayout.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mNetworkPictureRecyclerView = Utils.findRequiredViewAsType(source, R.id.network_picture_recycler_view, "field 'mNetworkPictureRecyclerView'", NetworkPictureRecyclerView.class);
    target.mLlytMiddleContent = Utils.findRequiredViewAsType(source, R.id.llyt_middle_content, "field 'mLlytMiddleContent'", LinearLayout.class);
    target.mBtnActionHelp = Utils.findRequiredViewAsType(source, R.id.btn_action_help, "field 'mBtnActionHelp'", Button.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", LinearLayout.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewFeedRecord target = this.target;
    // The target is copied to a local first so the field can be cleared before the views are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the item's views; any lookup added to the constructor needs a
    // matching line here.
    target.mSpaceTop = null;
    target.mIvTimeLineTop = null;
    target.mTvTime = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mLlytTopBar = null;
    target.mTvDesc = null;
    target.mNetworkPictureRecyclerView = null;
    target.mLlytMiddleContent = null;
    target.mBtnActionHelp = null;
    target.mLayoutContent = null;
    target.mIvDelete = null;
  }
}
