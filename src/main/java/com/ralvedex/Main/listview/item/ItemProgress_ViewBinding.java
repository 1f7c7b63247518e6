/*
 * Binds the single text view of an ItemProgress row and clears it again on unbind(), which may be
 * called only once.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemProgress_ViewBinding implements Unbinder {
  private ItemProgress target;

  @UiThread
  public ItemProgress_ViewBinding(ItemProgress target) {
    this(target, target);
  }

  @UiThread
  public ItemProgress_ViewBinding(ItemProgress target, View source) {
    this.target = target;

    // Throws if item_progress_text is missing or is not a TextView.
    target.itemProgressText = Utils.findRequiredViewAsType(source, R.id.item_progress_text, "field 'itemProgressText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemProgress target = this.target;
    // A second unbind() throws because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemProgressText = null;
  }
}
