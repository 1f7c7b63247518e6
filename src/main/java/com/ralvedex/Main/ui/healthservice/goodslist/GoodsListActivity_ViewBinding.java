/*
 * Finds the two views the activity uses, tv_info as a TextView and gv_gridView as a GridListView,
 * inside the given root view and assigns them to the activity's fields. The root defaults to the
 * window's decor view. unbind sets both fields back to null and may run only once.
 */
package com.ralvedex.Main.ui.healthservice.goodslist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.GridListView;

public class GoodsListActivity_ViewBinding implements Unbinder {
  private GoodsListActivity activity;

  @UiThread
  public GoodsListActivity_ViewBinding(GoodsListActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public GoodsListActivity_ViewBinding(GoodsListActivity activity, View source) {
    this.activity = activity;

    activity.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, 
      "field 'mTvInfo'", TextView.class);
    activity.mGvInfo = Utils.findRequiredViewAsType(source, R.id.gv_gridView, "field 'mGvInfo'", GridListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListActivity activity = this.activity;
    // A second unbind finds activity already null and throws IllegalStateException.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mTvInfo = null;
    activity.mGvInfo = null;
  }
}
