/*
 * Fills and clears the name text, scroll view and tag container fields of ItemViewNameAndTag. Each
 * lookup fails if its id is missing or has another class. unbind nulls the fields and throws if
 * called twice.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewNameAndTag_ViewBinding implements Unbinder {
  private ItemViewNameAndTag target;

  @UiThread
  public ItemViewNameAndTag_ViewBinding(ItemViewNameAndTag target) {
    // The item view is searched as its own root.
    this(target, target);
  }

  @UiThread
  public ItemViewNameAndTag_ViewBinding(ItemViewNameAndTag target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mHsvTag = Utils.findRequiredViewAsType(source, R.id.hsv_tag, "field 'mHsvTag'", HorizontalScrollView.class);
    // The tag container must be a LinearLayout because tags are added to it with LinearLayout
    // parameters.
    target.mLlayoutTag = Utils.findRequiredViewAsType(source, R.id.llayout_tag, "field 'mLlayoutTag'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewNameAndTag target = this.target;
    // Clearing target first makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mHsvTag = null;
    target.mLlayoutTag = null;
  }
}
