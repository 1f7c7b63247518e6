/*
 * Binds ItemViewClassTimeTable's views to its fields and routes taps on the sign-in button to
 * clickSignBtn; unbind undoes both. Each lookup is required, so ButterKnife's Utils throws if an
 * id is absent from the inflated layout or the view has a different type.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewClassTimeTable_ViewBinding implements Unbinder {
  private ItemViewClassTimeTable target;

  /**
   * Holds the sign-in button so unbind can remove its click listener.
   */
  private View sourceView;

  @UiThread
  public ItemViewClassTimeTable_ViewBinding(ItemViewClassTimeTable target) {
    this(target, target);
  }

  @UiThread
  public ItemViewClassTimeTable_ViewBinding(final ItemViewClassTimeTable target, View source) {
    this.target = target;

    View view;
    // The button is fetched untyped first so the same view can fill the field and also receive the
    // listener.
    view = Utils.findRequiredView(source, R.id.timetable_sign_btn, "field 'mTimetableSignBtn' and method 'clickSignBtn'");
    target.mTimetableSignBtn = Utils.castView(view, R.id.timetable_sign_btn, "field 'mTimetableSignBtn'", Button.class);
    sourceView = view;
    // The debouncing listener collapses rapid repeat taps into a single clickSignBtn call; setting
    // a listener makes the button clickable, and bindData later sets its clickability row by row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSignBtn();
      }
    });
    target.mTimetableTimedate = Utils.findRequiredViewAsType(source, R.id.timetable_timedate, "field 'mTimetableTimedate'", TextView.class);
    target.mTimetableTimehm = Utils.findRequiredViewAsType(source, R.id.timetable_timehm, "field 'mTimetableTimehm'", TextView.class);
    target.mTimetableTimelay = Utils.findRequiredViewAsType(source, R.id.timetable_timelay, "field 'mTimetableTimelay'", LinearLayout.class);
    target.mTimetableClassname = Utils.findRequiredViewAsType(source, R.id.timetable_classname, "field 'mTimetableClassname'", TextView.class);
    target.mTimetableClassdes = Utils.findRequiredViewAsType(source, R.id.timetable_classdes, "field 'mTimetableClassdes'", TextView.class);
    target.mTimetableClasslay = Utils.findRequiredViewAsType(source, R.id.timetable_classlay, "field 'mTimetableClasslay'", LinearLayout.class);
    target.mTimetableTeacher = Utils.findRequiredViewAsType(source, R.id.timetable_teacher, "field 'mTimetableTeacher'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewClassTimeTable target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of running twice.
    this.target = null;

    target.mTimetableSignBtn = null;
    target.mTimetableTimedate = null;
    target.mTimetableTimehm = null;
    target.mTimetableTimelay = null;
    target.mTimetableClassname = null;
    target.mTimetableClassdes = null;
    target.mTimetableClasslay = null;
    target.mTimetableTeacher = null;

    // The listener is removed as well, because the anonymous listener holds a reference to the
    // target.
    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
