/*
 * Connects the parenting-topics card's five annotated fields to views found by id in its layout,
 * and clears them again on unbind. Each lookup is required, so a layout missing one of the ids
 * fails while binding. The typed lookups also check each view's class.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewCommunityParentingTopics_ViewBinding implements Unbinder {
  private ItemViewCommunityParentingTopics target;

  @UiThread
  public ItemViewCommunityParentingTopics_ViewBinding(ItemViewCommunityParentingTopics target) {
    // The item view serves as its own source, since its layout was inflated into it.
    this(target, target);
  }

  @UiThread
  public ItemViewCommunityParentingTopics_ViewBinding(ItemViewCommunityParentingTopics target,
      View source) {
    this.target = target;

    target.mLinesecond = Utils.findRequiredView(source, R.id.linesecond, "field 'mLinesecond'");
    target.mItemTitleIcon = Utils.findRequiredViewAsType(source, R.id.item_title_icon, "field 'mItemTitleIcon'", ImageView.class);
    target.mItemTitleMore = Utils.findRequiredViewAsType(source, R.id.item_title_more, "field 'mItemTitleMore'", TextView.class);
    target.mItemTitleText = Utils.findRequiredViewAsType(source, R.id.item_title_text, "field 'mItemTitleText'", TextView.class);
    target.mItemLay = Utils.findRequiredViewAsType(source, R.id.item_lay, "field 'mItemLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewCommunityParentingTopics target = this.target;
    // A second unbind throws, so each binding instance can release its fields only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinesecond = null;
    target.mItemTitleIcon = null;
    target.mItemTitleMore = null;
    target.mItemTitleText = null;
    target.mItemLay = null;
  }
}
