/*
 * Binds SleepTimingFragment's three view fields by id from the inflated layout and clears them
 * again on unbind. The constructor looks up each view, checks its type and assigns it to the
 * target. unbind nulls the same fields and can run only once.
 */
package com.ralvedex.Main.ui.feed.sleep;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class SleepTimingFragment_ViewBinding implements Unbinder {

  private SleepTimingFragment target;

  @UiThread
  public SleepTimingFragment_ViewBinding(SleepTimingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, naming the field in its message.
    target.mBtnFallAsleepTime = Utils.findRequiredViewAsType(source, R.id.btn_fall_asleep_time, "field 'mBtnFallAsleepTime'", AppCompatButton.class);
    target.mBtnTimerFinish = Utils.findRequiredViewAsType(source, R.id.btn_timer_finish, "field 'mBtnTimerFinish'", AppCompatButton.class);
    target.mTvTiming = Utils.findRequiredViewAsType(source, R.id.tv_timing, "field 'mTvTiming'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SleepTimingFragment target = this.target;
    // A second unbind fails here, because the target reference was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnFallAsleepTime = null;
    target.mBtnTimerFinish = null;
    target.mTvTiming = null;
  }
}
