/*
 * Binds ListBaseActivity's mNlvBase to the view with id nlv_base under the given root, and clears
 * that field again on unbind.
 */
package com.ralvedex.Main.ui.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;
import com.ralvedex.Main.listview.NormalListView;

public class ListBaseActivity_ViewBinding implements Unbinder {
  private ListBaseActivity target;

  @UiThread
  public ListBaseActivity_ViewBinding(ListBaseActivity target) {
    // Uses the window's decor view as the root when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListBaseActivity_ViewBinding(ListBaseActivity target, View source) {
    this.target = target;

    target.mNlvBase = Utils.findRequiredViewAsType(source, R.id.nlv_base, "field 'mNlvBase'", NormalListView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ListBaseActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNlvBase = null;
  }
}
