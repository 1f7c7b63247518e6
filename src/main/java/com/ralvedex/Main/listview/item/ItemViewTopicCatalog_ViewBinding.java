/*
 * Connects ItemViewTopicCatalog's title and content layout fields to views found by id under a
 * source view, and sets them to null on unbind. The one-argument constructor searches the item
 * view itself.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewTopicCatalog_ViewBinding implements Unbinder {
  private ItemViewTopicCatalog target;

  @UiThread
  public ItemViewTopicCatalog_ViewBinding(ItemViewTopicCatalog target) {
    this(target, target);
  }

  @UiThread
  public ItemViewTopicCatalog_ViewBinding(ItemViewTopicCatalog target, View source) {
    this.target = target;

    target.itemTitleText = Utils.findRequiredViewAsType(source, R.id.item_title_text, "field 'itemTitleText'", TextView.class);
    target.itemTopicContentlay = Utils.findRequiredViewAsType(source, R.id.item_topic_contentlay, "field 'itemTopicContentlay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewTopicCatalog target = this.target;
    // Clearing the target before nulling the fields makes any second unbind fail with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTitleText = null;
    target.itemTopicContentlay = null;
  }
}
