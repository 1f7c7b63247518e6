/*
 * Binds ElementCity's mTvCity to the tv_city view found in a source view, and unbind clears that
 * reference.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ElementCity_ViewBinding implements Unbinder {
  private ElementCity target;

  @UiThread
  public ElementCity_ViewBinding(ElementCity target) {
    // Uses the ElementCity itself as the view tree searched.
    this(target, target);
  }

  @UiThread
  public ElementCity_ViewBinding(ElementCity target, View source) {
    this.target = target;

    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElementCity target = this.target;
    // A second unbind call throws, since the first already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCity = null;
  }
}
