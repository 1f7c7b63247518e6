/*
 * Binds the list activity's NormalListView field to the view with id normal_medication_remind. By
 * default the view is looked up in the window's decor view, and unbind clears the field.
 */
package com.ralvedex.Main.ui.growthdevelopment.medicationremind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.ralvedex.Main.R;
import com.ralvedex.Main.listview.NormalListView;

public class MedicationRemindListActivity_ViewBinding implements Unbinder {
  private MedicationRemindListActivity target;

  @UiThread public MedicationRemindListActivity_ViewBinding(MedicationRemindListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicationRemindListActivity_ViewBinding(MedicationRemindListActivity target,
                                                  View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a NormalListView, naming the field in the
    // message.
    target.mNormalMedicationRemind = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.normal_medication_remind, "field 'mNormalMedicationRemind'", NormalListView.class);
  }

  @CallSuper
  @Override public void unbind() {
    MedicationRemindListActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNormalMedicationRemind = null;
  }
}
