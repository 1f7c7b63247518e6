/*
 * ButterKnife view binding for MedicationCalendarActivity. The constructor looks up each bound
 * view by its id in the source view and assigns it to the matching activity field. unbind clears
 * those same fields and drops the activity reference. The activity stores the returned binding
 * through setUnBinder.
 */
package com.ralvedex.Main.ui.growthdevelopment.medicationrecord.calendar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenix.android.widget.calendar.CalendarView;
import com.bralenix.android.widget.tag.TagFlowLayout;
import com.ralvedex.Main.R;

public class MedicationCalendarActivity_ViewBinding implements Unbinder {
  private MedicationCalendarActivity target;

  @UiThread
  public MedicationCalendarActivity_ViewBinding(MedicationCalendarActivity target) {
    // With no source given, views are searched for under the window's decor view, which covers the
    // whole content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicationCalendarActivity_ViewBinding(MedicationCalendarActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing or the view has the wrong
    // type, and the quoted field name shows up in that error.
    target.mTagFlowLayoutDrugname = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout_drugname, "field 'mTagFlowLayoutDrugname'", TagFlowLayout.class);
    target.mBtnToday = Utils.findRequiredViewAsType(source, R.id.btn_today, "field 'mBtnToday'", Button.class);
    target.mTvMonthChange = Utils.findRequiredViewAsType(source, R.id.tv_month_change, "field 'mTvMonthChange'", TextView.class);
    target.mIbPre = Utils.findRequiredViewAsType(source, R.id.ib_pre, "field 'mIbPre'", ImageButton.class);
    target.mIbNext = Utils.findRequiredViewAsType(source, R.id.ib_next, "field 'mIbNext'", ImageButton.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'mCalendarView'", CalendarView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MedicationCalendarActivity target = this.target;
    // A second unbind is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is set back to null here, so the activity stops holding
    // its views after unbind.
    target.mTagFlowLayoutDrugname = null;
    target.mBtnToday = null;
    target.mTvMonthChange = null;
    target.mIbPre = null;
    target.mIbNext = null;
    target.mCalendarView = null;
  }
}
