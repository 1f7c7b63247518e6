/*
 * Binds the record activity's list view from its layout and releases it on unbind; binding fails
 * if the view is missing or is not a ListView.
 */
package com.ralvedex.Main.ui.appointmentremind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;

import com.ralvedex.Main.R;

public class AppointmentRecordActivity_ViewBinding implements Unbinder {
  private AppointmentRecordActivity target;

  @UiThread public AppointmentRecordActivity_ViewBinding(AppointmentRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentRecordActivity_ViewBinding(AppointmentRecordActivity target, View source) {
    this.target = target;

    target.mLvRecord = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lv_appointment_record, "field 'mLvRecord'", ListView.class);
  }

  @CallSuper
  @Override public void unbind() {
    AppointmentRecordActivity target = this.target;
    // Unbinding twice throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvRecord = null;
  }
}
