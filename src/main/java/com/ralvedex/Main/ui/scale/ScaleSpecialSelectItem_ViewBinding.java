/*
 * Assigns the index text, content text and container of a ScaleSpecialSelectItem by view id, and
 * nulls them again in unbind.
 */
package com.ralvedex.Main.ui.scale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ScaleSpecialSelectItem_ViewBinding implements Unbinder {
  private ScaleSpecialSelectItem target;

  @UiThread
  public ScaleSpecialSelectItem_ViewBinding(ScaleSpecialSelectItem target) {
    // The item is both target and search root, so its layout must already be inflated into it.
    this(target, target);
  }

  @UiThread
  public ScaleSpecialSelectItem_ViewBinding(ScaleSpecialSelectItem target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type.
    target.mItemIndex =
        Utils.findRequiredViewAsType(source, R.id.item_index, "field 'mItemIndex'", TextView.class);
    target.mItemContent =
        Utils.findRequiredViewAsType(source, R.id.item_content, "field 'mItemContent'", TextView.class);
    target.mItemLay =
        Utils.findRequiredViewAsType(source, R.id.item_lay, "field 'mItemLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScaleSpecialSelectItem target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any further unbind call throw IllegalStateException.
    this.target = null;

    target.mItemIndex = null;
    target.mItemContent = null;
    target.mItemLay = null;
  }
}
