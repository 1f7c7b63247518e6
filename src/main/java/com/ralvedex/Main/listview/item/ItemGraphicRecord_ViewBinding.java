/*
 * Binds ItemGraphicRecord's view fields: the constructor finds each id in the source view, casts
 * it to the field's type and assigns it, failing when an id is absent. unbind clears those fields
 * again.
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

public class ItemGraphicRecord_ViewBinding implements Unbinder {
  private ItemGraphicRecord target;

  @UiThread
  public ItemGraphicRecord_ViewBinding(ItemGraphicRecord target) {
    // The item inflates its layout into itself, so it is its own lookup source.
    this(target, target);
  }

  @UiThread
  public ItemGraphicRecord_ViewBinding(ItemGraphicRecord target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mIvReminderDot = Utils.findRequiredViewAsType(source, R.id.iv_graphic_reminder, "field 'mIvReminderDot'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemGraphicRecord target = this.target;
    // A second unbind finds target already cleared and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvState = null;
    target.mTvContent = null;
    target.mTvTime = null;
    target.mIvReminderDot = null;
  }
}
