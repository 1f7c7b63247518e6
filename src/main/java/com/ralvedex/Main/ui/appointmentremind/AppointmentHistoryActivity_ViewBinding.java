/*
 * Binds the history activity's appointment list view from its layout and clears that reference
 * again on unbind. The one-argument constructor searches under the window's decor view, and
 * binding fails if the id is missing or the view is not a NormalListView.
 */
package com.ralvedex.Main.ui.appointmentremind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.ralvedex.Main.R;
import com.ralvedex.Main.listview.NormalListView;

public class AppointmentHistoryActivity_ViewBinding implements Unbinder {
  private AppointmentHistoryActivity target;

  @UiThread public AppointmentHistoryActivity_ViewBinding(AppointmentHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentHistoryActivity_ViewBinding(AppointmentHistoryActivity target, View source) {
    this.target = target;

    target.mNormalAppointmentHistory = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.normal_appointment_history, "field 'mNormalAppointmentHistory'", NormalListView.class);
  }

  @CallSuper
  @Override public void unbind() {
    AppointmentHistoryActivity target = this.target;
    // A second unbind call throws, since the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNormalAppointmentHistory = null;
  }
}
