/*
 * Connects and releases the three TextViews of ItemViewCareRecordsSpecial: title, time and body.
 * Construction finds each id in the source view and assigns it to the matching field. unbind nulls
 * those fields and the stored target.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewCareRecordsSpecial_ViewBinding implements Unbinder {
  private ItemViewCareRecordsSpecial target;

  @UiThread
  public ItemViewCareRecordsSpecial_ViewBinding(ItemViewCareRecordsSpecial target) {
    // The row is passed as its own source, so the ids are searched among its inflated children.
    this(target, target);
  }

  @UiThread
  public ItemViewCareRecordsSpecial_ViewBinding(ItemViewCareRecordsSpecial target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not a TextView, naming the quoted
    // field.
    target.mItemTitleText = Utils.findRequiredViewAsType(source, R.id.item_title_text, "field 'mItemTitleText'", TextView.class);
    target.mItemTitleTime = Utils.findRequiredViewAsType(source, R.id.item_title_time, "field 'mItemTitleTime'", TextView.class);
    target.mItemBodyText = Utils.findRequiredViewAsType(source, R.id.item_body_text, "field 'mItemBodyText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewCareRecordsSpecial target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Once the target is cleared, a further unbind call reaches the check above and throws.
    this.target = null;

    target.mItemTitleText = null;
    target.mItemTitleTime = null;
    target.mItemBodyText = null;
  }
}
