/*
 * Assigns the title, time and content views of an ItemFollowUp from its inflated layout, throwing
 * during construction if any id is missing or has the wrong view type. unbind nulls all three
 * fields and throws IllegalStateException on a second call, because the first call clears target.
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

public class ItemFollowUp_ViewBinding implements Unbinder {
  private ItemFollowUp target;

  @UiThread
  public ItemFollowUp_ViewBinding(ItemFollowUp target) {
    // The item view is its own lookup root because it inflates its layout into itself.
    this(target, target);
  }

  @UiThread
  public ItemFollowUp_ViewBinding(ItemFollowUp target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mLlayoutContent = Utils.findRequiredViewAsType(source, R.id.llayout_content, "field 'mLlayoutContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemFollowUp target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvTime = null;
    target.mLlayoutContent = null;
  }
}
