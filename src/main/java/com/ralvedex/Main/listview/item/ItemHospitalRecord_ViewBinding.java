/*
 * Binds ItemHospitalRecord's title and hospital-name text views by id, failing if either id is
 * missing from the source, and nulls both in unbind.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemHospitalRecord_ViewBinding implements Unbinder {
  private ItemHospitalRecord target;

  @UiThread
  public ItemHospitalRecord_ViewBinding(ItemHospitalRecord target) {
    // Uses the item as its own source, since the row inflates its layout into itself.
    this(target, target);
  }

  @UiThread
  public ItemHospitalRecord_ViewBinding(ItemHospitalRecord target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'mTvHospitalName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemHospitalRecord target = this.target;
    // A cleared binding throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvHospitalName = null;
  }
}
