/*
 * Uses ButterKnife to bind DoctorListMoreActivity's list view field to the view with id gv_crview,
 * and clears that field on unbind.
 */
package com.ralvedex.Main.ui.doctorvf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;
import com.ralvedex.Main.recyler.CustomRecyleView;

public class DoctorListMoreActivity_ViewBinding implements Unbinder {
  private DoctorListMoreActivity target;

  @UiThread
  public DoctorListMoreActivity_ViewBinding(DoctorListMoreActivity target) {
    // Views are looked up under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorListMoreActivity_ViewBinding(DoctorListMoreActivity target, View source) {
    this.target = target;

    target.mCRView = Utils.findRequiredViewAsType(source, R.id.gv_crview, "field 'mCRView'", CustomRecyleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorListMoreActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mCRView = null;
  }
}
