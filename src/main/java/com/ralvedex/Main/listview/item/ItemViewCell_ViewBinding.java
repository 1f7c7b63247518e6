/*
 * Binds ItemViewCell's itemLay field to the R.id.item_lay view and fails if that view is missing;
 * unbind clears the field and throws when called a second time.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewCell_ViewBinding implements Unbinder {
  private ItemViewCell target;

  @UiThread
  public ItemViewCell_ViewBinding(ItemViewCell target) {
    // Uses the target itself as the view tree to search.
    this(target, target);
  }

  @UiThread
  public ItemViewCell_ViewBinding(ItemViewCell target, View source) {
    this.target = target;

    target.itemLay = Utils.findRequiredViewAsType(source, R.id.item_lay, "field 'itemLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLay = null;
  }
}
