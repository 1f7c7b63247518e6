/*
 * Binds SleepRecordActivity's status layout, three buttons and their frames to views found under a
 * root view. Each button's click is wired to its handler through a debouncing listener. The button
 * views are also kept in fields so that unbind can remove their listeners. unbind clears every
 * bound field and works only once per binding.
 */
package com.ralvedex.Main.ui.sleep;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenix.android.widget.status.StatusLayout;
import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.BaseListActivity_ViewBinding;

public class SleepRecordActivity_ViewBinding extends BaseListActivity_ViewBinding {

  private SleepRecordActivity target;

  private View sleepingView;
  private View countTimeView;
  private View inputView;

  @UiThread
  public SleepRecordActivity_ViewBinding(SleepRecordActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SleepRecordActivity_ViewBinding(SleepRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // message names the field.
    target.mWrapperStatusLayout = Utils.findRequiredViewAsType(source, R.id.wrapper_status_layout, "field 'mWrapperStatusLayout'", StatusLayout.class);
    View view2;
    // Each button is found once, cast for its field, kept for unbind and given a listener; view2
    // is reused for all three buttons.
    view2 = Utils.findRequiredView(source, R.id.btn_sleeping, "field 'mBtnSleeping' and method 'onButtonSleepingClick'");
    target.mBtnSleeping = Utils.castView(view2, R.id.btn_sleeping, "field 'mBtnSleeping'", AppCompatButton.class);
    sleepingView = view2;
    // A DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap cannot run the
    // handler twice.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonSleepingClick();
      }
    });
    target.mFlytSleeping = Utils.findRequiredViewAsType(source, R.id.flyt_sleeping, "field 'mFlytSleeping'", FrameLayout.class);
    view2 = Utils.findRequiredView(source, R.id.btn_count_time, "field 'mBtnCountTime' and method 'onButtonCountTimeClick'");
    target.mBtnCountTime = Utils.castView(view2, R.id.btn_count_time, "field 'mBtnCountTime'", AppCompatButton.class);
    countTimeView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonCountTimeClick();
      }
    });
    target.mFlytCountTime = Utils.findRequiredViewAsType(source, R.id.flyt_count_time, "field 'mFlytCountTime'", FrameLayout.class);
    view2 = Utils.findRequiredView(source, R.id.btn_input, "field 'mBtnInput' and method 'onButtonInputClick'");
    target.mBtnInput = Utils.castView(view2, R.id.btn_input, "field 'mBtnInput'", AppCompatButton.class);
    inputView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonInputClick();
      }
    });
    target.mFlytInput = Utils.findRequiredViewAsType(source, R.id.flyt_input, "field 'mFlytInput'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SleepRecordActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWrapperStatusLayout = null;
    target.mBtnSleeping = null;
    target.mFlytSleeping = null;
    target.mBtnCountTime = null;
    target.mFlytCountTime = null;
    target.mBtnInput = null;
    target.mFlytInput = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes, which capture target.
    sleepingView.setOnClickListener(null);
    sleepingView = null;
    countTimeView.setOnClickListener(null);
    countTimeView = null;
    inputView.setOnClickListener(null);
    inputView = null;

    // Parent bindings are released last, after this class's own fields.
    super.unbind();
  }
}
