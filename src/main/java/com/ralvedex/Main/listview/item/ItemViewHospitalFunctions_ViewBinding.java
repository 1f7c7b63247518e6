/*
 * Finds the grid's RecyclerView by id in the source view and assigns it to the row's field; unbind
 * nulls that field and this binder's target.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewHospitalFunctions_ViewBinding implements Unbinder {
  private ItemViewHospitalFunctions target;

  @UiThread
  public ItemViewHospitalFunctions_ViewBinding(ItemViewHospitalFunctions target) {
    // The row itself is the view searched for the id.
    this(target, target);
  }

  @UiThread
  public ItemViewHospitalFunctions_ViewBinding(ItemViewHospitalFunctions target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewHospitalFunctions target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
