/*
 * Binds the record screen's widgets to fields of a TuoyuRecordActivty and wires six of them to its
 * click handlers through debouncing listeners. The constructor looks up each view by id in the
 * source tree, casts it to the field's type and stores it on the target, keeping its own reference
 * to every clickable view. unbind reverses this: it nulls the target fields, detaches the six
 * listeners and drops the kept views. Both the constructor and unbind assume the UI thread, and
 * unbind may run only once per binding.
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
import com.ralvedex.Main.listview.NormalListView;

public class TuoyuRecordActivty_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value is how a second unbind is detected.
   */
  private TuoyuRecordActivty target;

  /**
   * These six fields keep the clickable views so unbind can still remove their listeners after the
   * matching target fields have been nulled.
   */
  private View yearmonthView;

  private View yearmonthLeftView;

  private View yearmonthRightView;

  private View tapAllView;

  private View tapGoodView;

  private View tapNotgoodView;

  @UiThread
  public TuoyuRecordActivty_ViewBinding(TuoyuRecordActivty target) {
    // The activity's decor view is the search root, so every id below must exist somewhere in its
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuoyuRecordActivty_ViewBinding(final TuoyuRecordActivty target, View source) {
    this.target = target;

    // Reused for each clickable widget: found as a plain View, cast into the target field, kept
    // for unbind, then given its listener.
    View view;
    // Butter Knife's findRequiredView throws if the id is absent, using this description so the
    // message names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.timetable_yearmonth, "field 'mYearmonth' and method 'showDatePicker'");
    target.mYearmonth = Utils.castView(view, R.id.timetable_yearmonth, "field 'mYearmonth'", TextView.class);
    yearmonthView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a burst of taps calls
    // showDatePicker once.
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
    // Views without a click handler use findRequiredViewAsType, which finds and casts in one step
    // and keeps no extra reference.
    target.timetableLay = Utils.findRequiredViewAsType(source, R.id.timetable_lay, "field 'timetableLay'", RelativeLayout.class);
    // The three tap views each call their own target method, following the same find, cast, keep
    // and listen steps as the year-month controls.
    view = Utils.findRequiredView(source, R.id.tap_all, "field 'mTapAll' and method 'clickTapAll'");
    target.mTapAll = Utils.castView(view, R.id.tap_all, "field 'mTapAll'", TextView.class);
    tapAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTapAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.tap_good, "field 'mTapGood' and method 'clickTapGood'");
    target.mTapGood = Utils.castView(view, R.id.tap_good, "field 'mTapGood'", TextView.class);
    tapGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTapGood();
      }
    });
    view = Utils.findRequiredView(source, R.id.tap_notgood, "field 'mTapNotgood' and method 'clickTapNotgood'");
    target.mTapNotgood = Utils.castView(view, R.id.tap_notgood, "field 'mTapNotgood'", TextView.class);
    tapNotgoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTapNotgood();
      }
    });
    target.tapLay = Utils.findRequiredViewAsType(source, R.id.tap_lay, "field 'tapLay'", LinearLayout.class);
    target.mLine1 = Utils.findRequiredViewAsType(source, R.id.line_1, "field 'mLine1'", TextView.class);
    target.mLine2 = Utils.findRequiredViewAsType(source, R.id.line_2, "field 'mLine2'", TextView.class);
    target.mLine3 = Utils.findRequiredViewAsType(source, R.id.line_3, "field 'mLine3'", TextView.class);
    target.lineLay = Utils.findRequiredViewAsType(source, R.id.line_lay, "field 'lineLay'", LinearLayout.class);
    // castView-style lookups throw when the view at the id is not of the requested class, so the
    // layout must declare these widget types here.
    target.mNormalListview = Utils.findRequiredViewAsType(source, R.id.normal_listview, "field 'mNormalListview'", NormalListView.class);
    target.mContentStatusLayout = Utils.findRequiredViewAsType(source, R.id.content_status_layout, "field 'mContentStatusLayout'", StatusLayout.class);
  }

  /**
   * CallSuper requires subclasses that override unbind to call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local and nulling the field first makes any later call hit the
    // IllegalStateException at once.
    TuoyuRecordActivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields leaves the activity with no references to these views.
    target.mYearmonth = null;
    target.mYearmonthLeft = null;
    target.mYearmonthRight = null;
    target.timetableLay = null;
    target.mTapAll = null;
    target.mTapGood = null;
    target.mTapNotgood = null;
    target.tapLay = null;
    target.mLine1 = null;
    target.mLine2 = null;
    target.mLine3 = null;
    target.lineLay = null;
    target.mNormalListview = null;
    target.mContentStatusLayout = null;

    // Each listener is removed before its view reference is dropped; the anonymous listeners
    // capture target, so leaving them on the views would keep the activity reachable.
    yearmonthView.setOnClickListener(null);
    yearmonthView = null;
    yearmonthLeftView.setOnClickListener(null);
    yearmonthLeftView = null;
    yearmonthRightView.setOnClickListener(null);
    yearmonthRightView = null;
    tapAllView.setOnClickListener(null);
    tapAllView = null;
    tapGoodView.setOnClickListener(null);
    tapGoodView = null;
    tapNotgoodView.setOnClickListener(null);
    tapNotgoodView = null;
  }
}
