/*
 * Uses ButterKnife to bind DailyTipListActivity's RecyclerView field to the view with id
 * recycler_view, and clears that field on unbind.
 */
package com.ralvedex.Main.ui.dailytips;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class DailyTipListActivity_ViewBinding implements Unbinder {
  private DailyTipListActivity target;

  @UiThread
  public DailyTipListActivity_ViewBinding(DailyTipListActivity target) {
    // Views are looked up under the window's decor view, so setContentView must run first, as
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyTipListActivity_ViewBinding(DailyTipListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils
        .findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyTipListActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRecyclerView = null;
  }
}
