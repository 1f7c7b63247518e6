/*
 * Binds the two list views and the submit button of the construct screen and routes button clicks
 * to onSubmitClicked. Unbind nulls those fields and removes the click listener again.
 */
package com.ralvedex.Main.ui.appointmentremind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ConstructAppointmentActivity_ViewBinding implements Unbinder {
  private ConstructAppointmentActivity target;

  private View view2131297001;

  @UiThread public ConstructAppointmentActivity_ViewBinding(ConstructAppointmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructAppointmentActivity_ViewBinding(final ConstructAppointmentActivity target, View source) {
    this.target = target;

    View view;
    target.mLvDates = Utils.findRequiredViewAsType(source, R.id.lv_reservation_dates, "field 'mLvDates'", ListView.class);
    target.mLvTimes = Utils.findRequiredViewAsType(source, R.id.lv_reservation_times, "field 'mLvTimes'", ListView.class);
    // The button is looked up once and kept in view2131297001 so that unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_reservation_submit, "field 'mBtnSubmit' and method 'onSubmitClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_reservation_submit, "field 'mBtnSubmit'", Button.class);
    view2131297001 = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after an accepted one, which
    // keeps a double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked();
      }
    });
  }

  @CallSuper
  @Override public void unbind() {
    ConstructAppointmentActivity target = this.target;
    // A second unbind throws, since the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvDates = null;
    target.mLvTimes = null;
    target.mBtnSubmit = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view2131297001.setOnClickListener(null);
    view2131297001 = null;
  }
}
