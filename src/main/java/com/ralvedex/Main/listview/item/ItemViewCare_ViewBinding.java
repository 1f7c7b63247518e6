/*
 * Wires the views of an ItemViewCare row into its fields and routes taps on the status button to
 * its onViewClicked method, then undoes both in unbind. The constructor must run on the UI thread
 * after the row's layout is inflated. Every lookup is required, so ButterKnife's Utils throws when
 * a view id is missing or the view has another type. The binding holds the target until unbind,
 * which may be called once.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.Space;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewCare_ViewBinding implements Unbinder {
  private ItemViewCare target;

  /**
   * Kept so unbind can detach the click listener from the status button after the target's fields
   * are cleared.
   */
  private View sourceView;

  @UiThread
  public ItemViewCare_ViewBinding(ItemViewCare target) {
    // The single-argument form treats the target view itself as the root to search.
    this(target, target);
  }

  @UiThread
  public ItemViewCare_ViewBinding(final ItemViewCare target, View source) {
    this.target = target;

    target.mSpace = Utils.findRequiredViewAsType(source, R.id.space, "field 'mSpace'", Space.class);
    target.mTvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTvYear'", TextView.class);
    target.mIvTimeLine = Utils.findRequiredViewAsType(source, R.id.iv_time_line, "field 'mIvTimeLine'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ib_status, "field 'mIbStatus' and method 'onViewClicked'");
    target.mIbStatus = Utils.castView(view, R.id.ib_status, "field 'mIbStatus'", ImageButton.class);
    sourceView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so one tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mLlayoutLine = Utils.findRequiredViewAsType(source, R.id.llayout_line, "field 'mLlayoutLine'", LinearLayout.class);
    target.mIvAlarm = Utils.findRequiredViewAsType(source, R.id.iv_alarm, "field 'mIvAlarm'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewCare target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpace = null;
    target.mTvYear = null;
    target.mIvTimeLine = null;
    target.mTvTitle = null;
    target.mIbStatus = null;
    target.mTvContent = null;
    target.mTvTime = null;
    target.mLlayoutLine = null;
    target.mIvAlarm = null;

    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
