/*
 * Assigns VaccineTimeFragment's list view by id, searching the root the fragment passes in, which
 * is its inflated layout, and clears it on unbind. A second unbind is refused.
 */
package com.ralvedex.Main.ui.medicalreport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import com.ralvedex.Main.listview.NormalListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

/**
 * Binds the views of VaccineTimeFragment; unbind clears them and may run only once.
 */
public class VaccineTimeFragment_ViewBinding implements Unbinder {
  private VaccineTimeFragment target;

  @UiThread
  public VaccineTimeFragment_ViewBinding(VaccineTimeFragment target, View source) {
    this.target = target;

    // The lookup throws if normal_list_view is missing from that root or is not a NormalListView.
    target.mNormalListView = Utils.findRequiredViewAsType(source, R.id.normal_list_view, "field 'mNormalListView'", NormalListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VaccineTimeFragment target = this.target;
    // The first unbind nulls target, so any second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNormalListView = null;
  }
}
