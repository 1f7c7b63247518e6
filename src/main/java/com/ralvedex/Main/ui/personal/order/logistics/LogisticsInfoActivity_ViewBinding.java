/*
 * Looks up the three labels and the trace container of LogisticsInfoActivity under a root view,
 * which defaults to the window's decor view, and assigns them to its fields; unbind nulls them and
 * throws if called twice.
 */
package com.ralvedex.Main.ui.personal.order.logistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ralvedex.Main.R;

/**
 * Binds the views of LogisticsInfoActivity; unbind clears them.
 */
public class LogisticsInfoActivity_ViewBinding implements Unbinder {
  private LogisticsInfoActivity target;

  @UiThread
  public LogisticsInfoActivity_ViewBinding(LogisticsInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required and typed, so a missing id or a wrong view class fails here rather
   * than later in showLogisticsInfo.
   */
  @UiThread
  public LogisticsInfoActivity_ViewBinding(final LogisticsInfoActivity target, View source) {
    this.target = target;

    target.mTvExpName = Utils.findRequiredViewAsType(source, R.id.tv_exp_name, "field 'mTvExpName'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mLlyTraces = Utils.findRequiredViewAsType(source, R.id.lly_traces, "field 'mLlyTraces'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a second unbind hits the check above.
    this.target = null;

    target.mTvExpName = null;
    target.mTvNumber = null;
    target.mTvStatus = null;
    target.mLlyTraces = null;
  }
}
