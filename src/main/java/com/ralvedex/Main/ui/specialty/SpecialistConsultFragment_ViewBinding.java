/*
 * ButterKnife binding for SpecialistConsultFragment. The constructor looks up the required
 * NormalListView under R.id.nlv_base and stores it in the fragment. unbind clears that field
 * again.
 */
package com.ralvedex.Main.ui.specialty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;
import com.ralvedex.Main.listview.NormalListView;

public class SpecialistConsultFragment_ViewBinding implements Unbinder {
  private SpecialistConsultFragment target;

  @UiThread
  public SpecialistConsultFragment_ViewBinding(SpecialistConsultFragment target, View source) {
    this.target = target;

    target.mNormalListView = Utils.findRequiredViewAsType(source, R.id.nlv_base, "field 'mNormalListView'", NormalListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialistConsultFragment target = this.target;
    // A second unbind fails with IllegalStateException, because the first call sets target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNormalListView = null;
  }
}
