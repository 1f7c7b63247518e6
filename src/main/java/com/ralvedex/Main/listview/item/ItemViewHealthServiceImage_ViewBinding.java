/*
 * Binds the single image view of an ItemViewHealthServiceImage and releases it in unbind, which
 * may run only once.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewHealthServiceImage_ViewBinding implements Unbinder {
  private ItemViewHealthServiceImage target;

  @UiThread
  public ItemViewHealthServiceImage_ViewBinding(ItemViewHealthServiceImage target) {
    this(target, target);
  }

  @UiThread
  public ItemViewHealthServiceImage_ViewBinding(ItemViewHealthServiceImage target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout has no view with this id or that view is not an
    // ImageView.
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewHealthServiceImage target = this.target;
    // A second unbind finds no target and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImage = null;
  }
}
