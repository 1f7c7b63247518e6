/*
 * Binds the growth chart fragment's fields to views in a view tree and wires two click handlers.
 * The constructor looks up each view by id under source, checks its class and stores it on the
 * target. unbind later nulls every field and detaches both listeners. Construction must come first
 * and unbind may run only once, because unbind clears the stored target and throws if it finds it
 * already cleared.
 */
package com.ralvedex.Main.ui.chart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.chart.GrowthChart;

public class GrowthChartFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; set in the constructor, nulled by unbind, and used to
   * detect a second unbind.
   */
  private GrowthChartFragment target;

  /**
   * Kept so unbind can remove the click listener from the how-to-measure button, because that
   * listener holds the fragment.
   */
  private View viewHowToMeasure;

  /**
   * Same role for the ask-for-help layout; only these two views get listeners, so only they are
   * kept.
   */
  private View viewAskForHelp;

  @UiThread
  public GrowthChartFragment_ViewBinding(final GrowthChartFragment target, View source) {
    this.target = target;

    // Reused for the two views that need both a typed field and a click listener.
    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted text only names the field in that error message.
    target.mGrowthChart = Utils.findRequiredViewAsType(source, R.id.growth_chart, "field 'mGrowthChart'", GrowthChart.class);
    target.mCbFamilyData = Utils.findRequiredViewAsType(source, R.id.cb_family_data, "field 'mCbFamilyData'", CheckBox.class);
    target.mTvChartStandardDes = Utils.findRequiredViewAsType(source, R.id.tv_chart_standard_des, "field 'mTvChartStandardDes'", TextView.class);
    target.mCbHospitalData = Utils.findRequiredViewAsType(source, R.id.cb_hospital_data, "field 'mCbHospitalData'", CheckBox.class);
    target.mBtnChangeOption = Utils.findRequiredViewAsType(source, R.id.btn_change_option, "field 'mBtnChangeOption'", AppCompatButton.class);
    target.mTvPercentTitle = Utils.findRequiredViewAsType(source, R.id.tv_percent_title, "field 'mTvPercentTitle'", TextView.class);
    target.mTvPercentResult = Utils.findRequiredViewAsType(source, R.id.tv_percent_result, "field 'mTvPercentResult'", TextView.class);
    target.mTvPercentValue = Utils.findRequiredViewAsType(source, R.id.tv_percent_value, "field 'mTvPercentValue'", TextView.class);
    target.mTvPercentDes = Utils.findRequiredViewAsType(source, R.id.tv_percent_des, "field 'mTvPercentDes'", TextView.class);
    target.mLlytPercentSection = Utils.findRequiredViewAsType(source, R.id.llyt_percent_section, "field 'mLlytPercentSection'", LinearLayout.class);
    target.mTvSameAgeResult = Utils.findRequiredViewAsType(source, R.id.tv_same_age_result, "field 'mTvSameAgeResult'", TextView.class);
    target.mTvSameAgeValue = Utils.findRequiredViewAsType(source, R.id.tv_same_age_value, "field 'mTvSameAgeValue'", TextView.class);
    target.mTvSameAgeDes = Utils.findRequiredViewAsType(source, R.id.tv_same_age_des, "field 'mTvSameAgeDes'", TextView.class);
    target.mLlytSameAgeSection = Utils.findRequiredViewAsType(source, R.id.llyt_same_age_section, "field 'mLlytSameAgeSection'", LinearLayout.class);
    target.mTvSelfResult = Utils.findRequiredViewAsType(source, R.id.tv_self_result, "field 'mTvSelfResult'", TextView.class);
    target.mTvSelfValue = Utils.findRequiredViewAsType(source, R.id.tv_self_value, "field 'mTvSelfValue'", TextView.class);
    target.mTvSelfDes = Utils.findRequiredViewAsType(source, R.id.tv_self_des, "field 'mTvSelfDes'", TextView.class);
    target.mLlytSelfSection = Utils.findRequiredViewAsType(source, R.id.llyt_self_section, "field 'mLlytSelfSection'", LinearLayout.class);
    target.mTvPercentSynthesize = Utils.findRequiredViewAsType(source, R.id.tv_percent_synthesize, "field 'mTvPercentSynthesize'", TextView.class);
    target.mLayoutPercent = Utils.findRequiredViewAsType(source, R.id.layout_percent, "field 'mLayoutPercent'", LinearLayout.class);
    target.mTvHeightPredictionTitle = Utils.findRequiredViewAsType(source, R.id.tv_height_prediction_title, "field 'mTvHeightPredictionTitle'", TextView.class);
    target.mBtnHeightRecordNow = Utils.findRequiredViewAsType(source, R.id.btn_height_record_now, "field 'mBtnHeightRecordNow'", AppCompatButton.class);
    target.mTvHeightPredictionDes = Utils.findRequiredViewAsType(source, R.id.tv_height_prediction_des, "field 'mTvHeightPredictionDes'", TextView.class);
    target.mLayoutHeightPrediction = Utils.findRequiredViewAsType(source, R.id.layout_height_prediction, "field 'mLayoutHeightPrediction'", LinearLayout.class);
    target.mTvRecordReminderTitle = Utils.findRequiredViewAsType(source, R.id.tv_record_reminder_title, "field 'mTvRecordReminderTitle'", TextView.class);
    target.mBtnRecordNow = Utils.findRequiredViewAsType(source, R.id.btn_record_now, "field 'mBtnRecordNow'", AppCompatButton.class);
    target.mTvRecordReminderDes = Utils.findRequiredViewAsType(source, R.id.tv_record_reminder_des, "field 'mTvRecordReminderDes'", TextView.class);
    // Looked up untyped first, so the same View object can take the listener after castView fills
    // the typed field.
    view = Utils.findRequiredView(source, R.id.btn_how_to_measure, "field 'mBtnHowToMeasure' and method 'openHowToMeasureHeight'");
    target.mBtnHowToMeasure = Utils.castView(view, R.id.btn_how_to_measure, "field 'mBtnHowToMeasure'", AppCompatButton.class);
    // Stored before the listener is attached, so unbind can reach this view later.
    viewHowToMeasure = view;
    // DebouncingOnClickListener drops rapid repeat taps, so the measuring guide is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures target, so the fragment stays reachable from this view until
        // unbind removes the listener.
        target.openHowToMeasureHeight();
      }
    });
    target.mLayoutRecordRemind = Utils.findRequiredViewAsType(source, R.id.layout_record_remind, "field 'mLayoutRecordRemind'", LinearLayout.class);
    target.mTvAskForHelpText = Utils.findRequiredViewAsType(source, R.id.tv_ask_for_help_text, "field 'mTvAskForHelpText'", TextView.class);
    // Same pattern as the measure button: one lookup serves both the field and the openHelp click,
    // and the clickable view is a layout, not a button.
    view = Utils.findRequiredView(source, R.id.layout_ask_for_help, "field 'mLayoutAskForHelp' and method 'openHelp'");
    target.mLayoutAskForHelp = Utils.castView(view, R.id.layout_ask_for_help, "field 'mLayoutAskForHelp'", LinearLayout.class);
    viewAskForHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openHelp();
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local variable so the field can be cleared at once while the fields below are
    // still reachable through the copy.
    GrowthChartFragment target = this.target;
    // A second call finds target already null and fails here, before anything is touched.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree, so those views can
    // be garbage collected after the fragment's view goes away.
    target.mGrowthChart = null;
    target.mCbFamilyData = null;
    target.mTvChartStandardDes = null;
    target.mCbHospitalData = null;
    target.mBtnChangeOption = null;
    target.mTvPercentTitle = null;
    target.mTvPercentResult = null;
    target.mTvPercentValue = null;
    target.mTvPercentDes = null;
    target.mLlytPercentSection = null;
    target.mTvSameAgeResult = null;
    target.mTvSameAgeValue = null;
    target.mTvSameAgeDes = null;
    target.mLlytSameAgeSection = null;
    target.mTvSelfResult = null;
    target.mTvSelfValue = null;
    target.mTvSelfDes = null;
    target.mLlytSelfSection = null;
    target.mTvPercentSynthesize = null;
    target.mLayoutPercent = null;
    target.mTvHeightPredictionTitle = null;
    target.mBtnHeightRecordNow = null;
    target.mTvHeightPredictionDes = null;
    target.mLayoutHeightPrediction = null;
    target.mTvRecordReminderTitle = null;
    target.mBtnRecordNow = null;
    target.mTvRecordReminderDes = null;
    target.mBtnHowToMeasure = null;
    target.mLayoutRecordRemind = null;
    target.mTvAskForHelpText = null;
    target.mLayoutAskForHelp = null;
    target.mScrollView = null;

    // Removing both listeners drops the anonymous listeners that hold the fragment, and then the
    // saved views are released too.
    viewHowToMeasure.setOnClickListener(null);
    viewHowToMeasure = null;
    viewAskForHelp.setOnClickListener(null);
    viewAskForHelp = null;
  }
}
