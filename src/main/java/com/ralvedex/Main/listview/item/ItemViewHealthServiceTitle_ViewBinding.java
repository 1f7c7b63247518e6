/*
 * Wires the title row's annotated fields to views in its inflated layout and clears them again:
 * the constructor finds each required id in the source view and casts it to the field's type, and
 * unbind nulls every field.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewHealthServiceTitle_ViewBinding implements Unbinder {
  private ItemViewHealthServiceTitle target;

  @UiThread
  public ItemViewHealthServiceTitle_ViewBinding(ItemViewHealthServiceTitle target) {
    // The row itself is the view searched for the ids.
    this(target, target);
  }

  @UiThread
  public ItemViewHealthServiceTitle_ViewBinding(ItemViewHealthServiceTitle target, View source) {
    this.target = target;

    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvMore'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'mRlyTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewHealthServiceTitle target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMore = null;
    target.mTvTitle = null;
    target.mRlyTitle = null;
  }
}
