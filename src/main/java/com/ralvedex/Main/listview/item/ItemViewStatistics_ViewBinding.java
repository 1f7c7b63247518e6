/*
 * Finds the type label, count label and content container in a source view and assigns them to the
 * target, then nulls them on unbind.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewStatistics_ViewBinding implements Unbinder {
  private ItemViewStatistics target;

  @UiThread
  public ItemViewStatistics_ViewBinding(ItemViewStatistics target) {
    // Passes the target as its own source, so the ids are looked up inside its inflated layout.
    this(target, target);
  }

  @UiThread
  public ItemViewStatistics_ViewBinding(ItemViewStatistics target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or is not a TextView; the quoted name appears in that
    // message.
    target.mTvFeedType = Utils.findRequiredViewAsType(source, R.id.tv_feed_type, "field 'mTvFeedType'", TextView.class);
    target.mTvFeedNum = Utils.findRequiredViewAsType(source, R.id.tv_feed_num, "field 'mTvFeedNum'", TextView.class);
    target.mLlayoutContent = Utils.findRequiredViewAsType(source, R.id.llayout_content, "field 'mLlayoutContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewStatistics target = this.target;
    // Unbinding is one-shot: target is nulled below, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFeedType = null;
    target.mTvFeedNum = null;
    target.mLlayoutContent = null;
  }
}
