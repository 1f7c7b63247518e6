/*
 * Binds ElementImageText's image and text fields to element_img and element_text inside a source
 * view; unbind nulls both fields.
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

public class ElementImageText_ViewBinding implements Unbinder {
  private ElementImageText target;

  @UiThread
  public ElementImageText_ViewBinding(ElementImageText target) {
    // Searches the row's own view tree.
    this(target, target);
  }

  @UiThread
  public ElementImageText_ViewBinding(ElementImageText target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when either id is missing from the source or refers to a view
    // of another type.
    target.elementImg = Utils.findRequiredViewAsType(source, R.id.element_img, "field 'elementImg'", ImageView.class);
    target.elementText = Utils.findRequiredViewAsType(source, R.id.element_text, "field 'elementText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElementImageText target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elementImg = null;
    target.elementText = null;
  }
}
