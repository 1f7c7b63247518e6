/*
 * Connects an ItemSchedule to the seven views of its layout and later disconnects them. The
 * constructor looks up each view by id in source and stores it in the matching field of target.
 * unbind clears those fields and the stored target. It must come after construction and can run
 * only once.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.Space;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemSchedule_ViewBinding implements Unbinder {
  /**
   * Holds the bound item until unbind; null afterwards marks the bindings as cleared.
   */
  private ItemSchedule target;

  @UiThread
  public ItemSchedule_ViewBinding(ItemSchedule target) {
    // With one argument, the item itself is the view tree searched for the ids.
    this(target, target);
  }

  @UiThread
  public ItemSchedule_ViewBinding(ItemSchedule target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or its view is not of the named class;
    // the quoted text names the field in that error.
    target.mSpace = Utils.findRequiredViewAsType(source, R.id.space, "field 'mSpace'", Space.class);
    target.mTvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTvYear'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mIvTimeLine = Utils.findRequiredViewAsType(source, R.id.iv_time_line, "field 'mIvTimeLine'", ImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mIvClock = Utils.findRequiredViewAsType(source, R.id.iv_clock, "field 'mIvClock'", ImageView.class);
    target.mLlayoutAlarm = Utils.findRequiredViewAsType(source, R.id.llayout_alarm, "field 'mLlayoutAlarm'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemSchedule target = this.target;
    // A second call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpace = null;
    target.mTvYear = null;
    target.mTvTime = null;
    target.mIvTimeLine = null;
    target.mTvContent = null;
    target.mIvClock = null;
    target.mLlayoutAlarm = null;
  }
}
