/*
 * Connects and releases the single tips TextView of ItemViewBlank. Construction finds
 * item_blank_tips in the source view and assigns it. unbind clears that field and the stored
 * target.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewBlank_ViewBinding implements Unbinder {
  private ItemViewBlank target;

  @UiThread
  public ItemViewBlank_ViewBinding(ItemViewBlank target) {
    // The row is used as its own source for the lookup.
    this(target, target);
  }

  @UiThread
  public ItemViewBlank_ViewBinding(ItemViewBlank target, View source) {
    this.target = target;

    target.itemBlankTips = Utils.findRequiredViewAsType(source, R.id.item_blank_tips, "field 'itemBlankTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewBlank target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target first makes a second unbind throw rather than pass silently.
    this.target = null;

    target.itemBlankTips = null;
  }
}
