/*
 * Connects and releases the three TextViews of ItemViewCareRecords: title, time and body.
 * Construction finds each id in the source view and sets the matching field. unbind clears those
 * fields and the stored target.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewCareRecords_ViewBinding implements Unbinder {
  private ItemViewCareRecords target;

  @UiThread
  public ItemViewCareRecords_ViewBinding(ItemViewCareRecords target) {
    // Using the row as the source means lookups cover the views it inflated.
    this(target, target);
  }

  @UiThread
  public ItemViewCareRecords_ViewBinding(ItemViewCareRecords target, View source) {
    this.target = target;

    // A missing id or a wrong view class makes the lookup throw, naming the quoted field.
    target.mItemTitleText = Utils.findRequiredViewAsType(source, R.id.item_title_text, "field 'mItemTitleText'", TextView.class);
    target.mItemTitleTime = Utils.findRequiredViewAsType(source, R.id.item_title_time, "field 'mItemTitleTime'", TextView.class);
    target.mItemBodyText = Utils.findRequiredViewAsType(source, R.id.item_body_text, "field 'mItemBodyText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewCareRecords target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target before the fields makes a repeated unbind throw IllegalStateException.
    this.target = null;

    target.mItemTitleText = null;
    target.mItemTitleTime = null;
    target.mItemBodyText = null;
  }
}
