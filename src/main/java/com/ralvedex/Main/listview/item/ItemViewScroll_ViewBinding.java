/*
 * Maps the single itemLay field of ItemViewScroll to the LinearLayout with id item_lay, and nulls
 * it on unbind. The lookup throws when the id is missing under source or the view is not a
 * LinearLayout. A second unbind throws IllegalStateException because target is already cleared.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewScroll_ViewBinding implements Unbinder {
  private ItemViewScroll target;

  @UiThread
  public ItemViewScroll_ViewBinding(ItemViewScroll target) {
    this(target, target);
  }

  @UiThread
  public ItemViewScroll_ViewBinding(ItemViewScroll target, View source) {
    this.target = target;

    target.itemLay = Utils.findRequiredViewAsType(source, R.id.item_lay, "field 'itemLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewScroll target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLay = null;
  }
}
