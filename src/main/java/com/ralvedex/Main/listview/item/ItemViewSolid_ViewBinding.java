/*
 * Connects an ItemViewSolid to the image and title views in its layout, and disconnects it again
 * when unbound. The one-argument constructor searches the item view itself, while the two-argument
 * one searches a given source view. unbind clears both fields and may run only once.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewSolid_ViewBinding implements Unbinder {
  private ItemViewSolid target;

  @UiThread
  public ItemViewSolid_ViewBinding(ItemViewSolid target) {
    // Passes the item view as both the target and the root to search.
    this(target, target);
  }

  @UiThread
  public ItemViewSolid_ViewBinding(ItemViewSolid target, View source) {
    this.target = target;

    target.itemNormalImg = Utils.findRequiredViewAsType(source, R.id.item_normal_img, "field 'itemNormalImg'", ImageView.class);
    target.itemNormalTitle = Utils.findRequiredViewAsType(source, R.id.item_normal_title, "field 'itemNormalTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewSolid target = this.target;
    // A second unbind finds target already null and throws, rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNormalImg = null;
    target.itemNormalTitle = null;
  }
}
