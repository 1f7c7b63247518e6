/*
 * Connects NutritionalMealActivity to its layout. The constructor finds each required view by id,
 * stores it in the activity's field, and sends clicks through debouncing listeners to one of the
 * activity's two onViewClicked methods. Each view that gets a listener is also kept here, so
 * unbind can remove that listener. unbind clears the activity's fields and these references, and
 * can run only once.
 */
package com.ralvedex.Main.ui.prematurebaby.nutritionalmeal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class NutritionalMealActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private NutritionalMealActivity target;

  /**
   * Views that have click listeners, kept only so unbind can remove those listeners.
   */
  private View viewBg;

  private View breastView;

  private View bottleView;

  private View artificialView;

  private View foodView;

  private View menuView;

  private View calendarView;

  /**
   * Searches from the window's decor view, so every bound id must be in the activity's layout.
   */
  @UiThread
  public NutritionalMealActivity_ViewBinding(NutritionalMealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NutritionalMealActivity_ViewBinding(final NutritionalMealActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted description if the id is missing or the view
    // has another type.
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvAgeName = Utils.findRequiredViewAsType(source, R.id.tv_age_name, "field 'mTvAgeName'", TextView.class);
    target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'mTvWeight'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'mViewBg' and method 'onViewClicked'");
    target.mViewBg = view;
    viewBg = view;
    // A backdrop click reaches onViewClicked(View), which for this id only runs hideMenu.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyout_record_breast, "field 'mLlyoutRecordBreast' and method 'onViewClicked'");
    target.mLlyoutRecordBreast = Utils.castView(view, R.id.llyout_record_breast, "field 'mLlyoutRecordBreast'", LinearLayout.class);
    breastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_record_bottle, "field 'mLlayoutRecordBottle' and method 'onViewClicked'");
    target.mLlayoutRecordBottle = Utils.castView(view, R.id.llayout_record_bottle, "field 'mLlayoutRecordBottle'", LinearLayout.class);
    bottleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_record_artificial, "field 'mLlayoutRecordArtificial' and method 'onViewClicked'");
    target.mLlayoutRecordArtificial = Utils.castView(view, R.id.llayout_record_artificial, "field 'mLlayoutRecordArtificial'", LinearLayout.class);
    artificialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_record_food, "field 'mLlayoutRecordFood' and method 'onViewClicked'");
    target.mLlayoutRecordFood = Utils.castView(view, R.id.llayout_record_food, "field 'mLlayoutRecordFood'", LinearLayout.class);
    foodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the outer menu container gets a listener; the inner list does not.
    target.mLlayoutMenu = Utils.findRequiredViewAsType(source, R.id.llayout_menu, "field 'mLlayoutMenu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rlayout_menu, "field 'mRlayoutMenu' and method 'onViewClicked'");
    target.mRlayoutMenu = Utils.castView(view, R.id.rlayout_menu, "field 'mRlayoutMenu'", RelativeLayout.class);
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_calendar, "field 'mLlayoutCalendar' and method 'onViewClicked'");
    target.mLlayoutCalendar = Utils.castView(view, R.id.llayout_calendar, "field 'mLlayoutCalendar'", LinearLayout.class);
    calendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the overload without parameters, which opens the calendar dialog.
        target.onViewClicked();
      }
    });
    // No listener is attached here; onCreate sets the weight row's own click listener.
    target.mLlayoutWeight = Utils.findRequiredViewAsType(source, R.id.llayout_weight, "field 'mLlayoutWeight'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NutritionalMealActivity target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from using views after unbinding.
    target.mTvDate = null;
    target.mTvAgeName = null;
    target.mTvWeight = null;
    target.mViewBg = null;
    target.mLlyoutRecordBreast = null;
    target.mLlayoutRecordBottle = null;
    target.mLlayoutRecordArtificial = null;
    target.mLlayoutRecordFood = null;
    target.mLlayoutMenu = null;
    target.mRlayoutMenu = null;
    target.mLlayoutCalendar = null;
    target.mLlayoutWeight = null;

    // Each listener is removed so these views no longer call into the activity.
    viewBg.setOnClickListener(null);
    viewBg = null;
    breastView.setOnClickListener(null);
    breastView = null;
    bottleView.setOnClickListener(null);
    bottleView = null;
    artificialView.setOnClickListener(null);
    artificialView = null;
    foodView.setOnClickListener(null);
    foodView = null;
    menuView.setOnClickListener(null);
    menuView = null;
    calendarView.setOnClickListener(null);
    calendarView = null;
  }
}
