/*
 * Connects TuoyuLearningActivty's annotated fields and click handlers to views in its layout. The
 * constructor looks up each required view by id and assigns it to the activity field. For the
 * three header views it also installs debounced click listeners that call showDatePicker,
 * clickLeftBtn and clickRighttBtn. unbind reverses all of this and can succeed only once.
 */
package com.ralvedex.Main.ui.tuoyu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenix.android.widget.status.StatusLayout;
import com.ralvedex.Main.R;
import com.ralvedex.Main.recyler.CustomRecyleView;

public class TuoyuLearningActivty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private TuoyuLearningActivty target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after it has nulled the
   * activity's fields.
   */
  private View yearmonthView;

  private View yearmonthLeftView;

  private View yearmonthRightView;

  @UiThread
  public TuoyuLearningActivty_ViewBinding(TuoyuLearningActivty target) {
    // Uses the window's decor view as the search root, so the content view must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuoyuLearningActivty_ViewBinding(final TuoyuLearningActivty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.timetable_yearmonth, "field 'mYearmonth' and method 'showDatePicker'");
    target.mYearmonth = Utils.castView(view, R.id.timetable_yearmonth, "field 'mYearmonth'", TextView.class);
    yearmonthView = view;
    // DebouncingOnClickListener filters rapid repeated taps, so one tap triggers a single date
    // change or dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDatePicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.timetable_yearmonth_left, "field 'mYearmonthLeft' and method 'clickLeftBtn'");
    target.mYearmonthLeft = Utils.castView(view, R.id.timetable_yearmonth_left, "field 'mYearmonthLeft'", ImageView.class);
    yearmonthLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLeftBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.timetable_yearmonth_right, "field 'mYearmonthRight' and method 'clickRighttBtn'");
    target.mYearmonthRight = Utils.castView(view, R.id.timetable_yearmonth_right, "field 'mYearmonthRight'", ImageView.class);
    yearmonthRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRighttBtn();
      }
    });
    // The four views without click handlers use findRequiredViewAsType, which looks up and casts
    // in one step.
    target.timetableLay = Utils.findRequiredViewAsType(source, R.id.timetable_lay, "field 'timetableLay'", RelativeLayout.class);
    target.mLayContent = Utils.findRequiredViewAsType(source, R.id.lay_content, "field 'mLayContent'", LinearLayout.class);
    target.mGvCrview = Utils.findRequiredViewAsType(source, R.id.gv_crview, "field 'mGvCrview'", CustomRecyleView.class);
    target.mContentStatusLayout = Utils.findRequiredViewAsType(source, R.id.content_status_layout, "field 'mContentStatusLayout'", StatusLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuoyuLearningActivty target = this.target;
    // A second unbind throws IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer references its views.
    target.mYearmonth = null;
    target.mYearmonthLeft = null;
    target.mYearmonthRight = null;
    target.timetableLay = null;
    target.mLayContent = null;
    target.mGvCrview = null;
    target.mContentStatusLayout = null;

    // Listeners are removed so the views stop holding the anonymous classes that reference the
    // activity.
    yearmonthView.setOnClickListener(null);
    yearmonthView = null;
    yearmonthLeftView.setOnClickListener(null);
    yearmonthLeftView = null;
    yearmonthRightView.setOnClickListener(null);
    yearmonthRightView = null;
  }
}
