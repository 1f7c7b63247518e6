/*
 * Finds the strip container by id in the source view and stores it in the row's field; unbind
 * clears that field and drops this binder's reference to the row.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewHorizontalFunction_ViewBinding implements Unbinder {
  private ItemViewHorizontalFunction target;

  @UiThread
  public ItemViewHorizontalFunction_ViewBinding(ItemViewHorizontalFunction target) {
    // The row itself is the view searched for the id.
    this(target, target);
  }

  @UiThread
  public ItemViewHorizontalFunction_ViewBinding(ItemViewHorizontalFunction target, View source) {
    this.target = target;

    target.mLlayoutFunction = Utils.findRequiredViewAsType(source, R.id.llayout_function, "field 'mLlayoutFunction'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewHorizontalFunction target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlayoutFunction = null;
  }
}
