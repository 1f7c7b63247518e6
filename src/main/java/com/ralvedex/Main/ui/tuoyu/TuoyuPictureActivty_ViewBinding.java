/*
 * Connects TuoyuPictureActivty's annotated fields and click methods to views under a given root.
 * Each required view is looked up by id and cast, and the four clickable text views get debounced
 * listeners that call the matching activity method. Those clickable views are kept in fields so
 * unbind can detach their listeners. unbind clears the activity's view fields and runs once; a
 * second call throws.
 */
package com.ralvedex.Main.ui.tuoyu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenix.android.widget.status.StatusLayout;
import com.ralvedex.Main.R;
import com.ralvedex.Main.recyler.CustomRecyleView;

public class TuoyuPictureActivty_ViewBinding implements Unbinder {
  /**
   * Set on construction and cleared by unbind; null marks the bindings as already released.
   */
  private TuoyuPictureActivty target;

  /**
   * Held only so unbind can remove this view's click listener; the three fields below serve the
   * same purpose.
   */
  private View view2131298274;

  private View view2131298275;

  private View view2131297800;

  private View view2131297801;

  @UiThread
  public TuoyuPictureActivty_ViewBinding(TuoyuPictureActivty target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuoyuPictureActivty_ViewBinding(final TuoyuPictureActivty target, View source) {
    this.target = target;

    View view;
    // Lookups are required: a missing id or wrong view type fails at bind time, and the quoted
    // text names the field in the error message.
    target.mGvCrview = Utils.findRequiredViewAsType(source, R.id.gv_crview, "field 'mGvCrview'", CustomRecyleView.class);
    view = Utils.findRequiredView(source, R.id.tx_order_by, "field 'mTxOrderBy' and method 'clickOrderBy'");
    target.mTxOrderBy = Utils.castView(view, R.id.tx_order_by, "field 'mTxOrderBy'", TextView.class);
    view2131298274 = view;
    // Debounced, so a quick double tap reaches clickOrderBy once; the other three views are wired
    // the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOrderBy();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_type, "field 'mTxType' and method 'clickType'");
    target.mTxType = Utils.castView(view, R.id.tx_type, "field 'mTxType'", TextView.class);
    view2131298275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickType();
      }
    });
    view = Utils.findRequiredView(source, R.id.timetable_yearmonth, "field 'mYearmonth' and method 'showDate1Picker'");
    target.mYearmonth = Utils.castView(view, R.id.timetable_yearmonth, "field 'mYearmonth'", TextView.class);
    view2131297800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDate1Picker();
      }
    });
    view = Utils.findRequiredView(source, R.id.timetable_yearmonth2, "field 'mYearmonth2' and method 'showDate2Picker'");
    target.mYearmonth2 = Utils.castView(view, R.id.timetable_yearmonth2, "field 'mYearmonth2'", TextView.class);
    view2131297801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDate2Picker();
      }
    });
    target.mContentStatusLayout = Utils.findRequiredViewAsType(source, R.id.content_status_layout, "field 'mContentStatusLayout'", StatusLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuoyuPictureActivty target = this.target;
    // target is cleared right after this check, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGvCrview = null;
    target.mTxOrderBy = null;
    target.mTxType = null;
    target.mYearmonth = null;
    target.mYearmonth2 = null;
    target.mContentStatusLayout = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // click handlers.
    view2131298274.setOnClickListener(null);
    view2131298274 = null;
    view2131298275.setOnClickListener(null);
    view2131298275 = null;
    view2131297800.setOnClickListener(null);
    view2131297800 = null;
    view2131297801.setOnClickListener(null);
    view2131297801 = null;
  }
}
