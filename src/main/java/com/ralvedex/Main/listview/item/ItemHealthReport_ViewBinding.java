/*
 * Binds ItemHealthReport's view fields by id from a source view and clears them in unbind. The two
 * spacers use different classes: space is cast to the support-library Space and middle_space to
 * android.widget.Space, matching the item's fields. The layout must use those same classes or the
 * cast fails.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.Space;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemHealthReport_ViewBinding implements Unbinder {
  private ItemHealthReport target;

  @UiThread
  public ItemHealthReport_ViewBinding(ItemHealthReport target) {
    // The item is both target and source because its layout is inflated into itself.
    this(target, target);
  }

  @UiThread
  public ItemHealthReport_ViewBinding(ItemHealthReport target, View source) {
    this.target = target;

    target.mSpace = Utils.findRequiredViewAsType(source, R.id.space, "field 'mSpace'", Space.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvBodyTitle = Utils.findRequiredViewAsType(source, R.id.tv_body_title, "field 'mTvBodyTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mMiddleSpace = Utils.findRequiredViewAsType(source, R.id.middle_space, "field 'mMiddleSpace'", android.widget.Space.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemHealthReport target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpace = null;
    target.mTvTitle = null;
    target.mTvBodyTitle = null;
    target.mTvContent = null;
    target.mTvTime = null;
    target.mMiddleSpace = null;
  }
}
