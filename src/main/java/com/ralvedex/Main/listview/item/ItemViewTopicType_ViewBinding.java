/*
 * Binds an ItemViewTopicType to its views. The two-argument constructor finds the title TextView
 * and the GridLayout by id under source and stores them in the target's fields, throwing if either
 * is missing or of another type. unbind sets both fields back to null. The one-argument form uses
 * the target as its own source.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewTopicType_ViewBinding implements Unbinder {
  private ItemViewTopicType target;

  @UiThread public ItemViewTopicType_ViewBinding(ItemViewTopicType target) {
    this(target, target);
  }

  @UiThread public ItemViewTopicType_ViewBinding(ItemViewTopicType target, View source) {
    this.target = target;

    target.itemTitleText = Utils.findRequiredViewAsType(source, R.id.item_title_text, "field 'itemTitleText'", TextView.class);
    target.itemTopicContentlay = Utils.findRequiredViewAsType(source, R.id.item_topic_contentlay, "field 'itemTopicContentlay'", GridLayout.class);
  }

  @Override @CallSuper public void unbind() {
    ItemViewTopicType target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTitleText = null;
    target.itemTopicContentlay = null;
  }
}
