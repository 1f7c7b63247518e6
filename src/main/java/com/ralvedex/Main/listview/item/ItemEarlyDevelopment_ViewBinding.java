/*
 * Finds the single title view of an ItemEarlyDevelopment and assigns it to mTvTitle, throwing
 * during construction if it is missing or not a TextView. unbind clears it and throws if called a
 * second time.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemEarlyDevelopment_ViewBinding implements Unbinder {
  private ItemEarlyDevelopment target;

  @UiThread
  public ItemEarlyDevelopment_ViewBinding(ItemEarlyDevelopment target) {
    // The item is the search root, since its layout is inflated into it.
    this(target, target);
  }

  @UiThread
  public ItemEarlyDevelopment_ViewBinding(ItemEarlyDevelopment target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemEarlyDevelopment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
  }
}
