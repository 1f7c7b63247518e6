/*
 * Looks up the three ItemViewTitle views by id under a source view and stores them in the target's
 * fields, then sets them back to null on unbind. The one-argument constructor uses the item view
 * itself as the source.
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

public class ItemViewTitle_ViewBinding implements Unbinder {
  private ItemViewTitle target;

  @UiThread
  public ItemViewTitle_ViewBinding(ItemViewTitle target) {
    this(target, target);
  }

  @UiThread
  public ItemViewTitle_ViewBinding(ItemViewTitle target, View source) {
    this.target = target;

    target.itemTitleIcon = Utils.findRequiredViewAsType(source, R.id.item_title_icon, "field 'itemTitleIcon'", ImageView.class);
    target.itemTitleMore = Utils.findRequiredViewAsType(source, R.id.item_title_more, "field 'itemTitleMore'", TextView.class);
    target.itemTitleText = Utils.findRequiredViewAsType(source, R.id.item_title_text, "field 'itemTitleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewTitle target = this.target;
    // Because target is set to null right after this check, a second unbind finds it null and
    // throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTitleIcon = null;
    target.itemTitleMore = null;
    target.itemTitleText = null;
  }
}
