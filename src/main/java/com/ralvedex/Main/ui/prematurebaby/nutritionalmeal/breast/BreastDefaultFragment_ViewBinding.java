/*
 * Binds BreastDefaultFragment's two buttons and routes clicks on its two container layouts to
 * onViewClicked; unbind reverses all of it.
 */
package com.ralvedex.Main.ui.prematurebaby.nutritionalmeal.breast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class BreastDefaultFragment_ViewBinding implements Unbinder {
  /**
   * Nulled on unbind, which also marks the bindings as cleared.
   */
  private BreastDefaultFragment target;

  /**
   * The layout views are kept so unbind can remove the listeners installed on them.
   */
  private View viewCountTime;

  private View viewInput;

  @UiThread
  public BreastDefaultFragment_ViewBinding(final BreastDefaultFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or has another type, so
    // a layout mismatch surfaces at bind time.
    target.mBtnCountTime = Utils.findRequiredViewAsType(source, R.id.btn_count_time, "field 'mBtnCountTime'", Button.class);
    target.mBtnInput = Utils.findRequiredViewAsType(source, R.id.btn_input, "field 'mBtnInput'", Button.class);
    view = Utils.findRequiredView(source, R.id.llayout_count_time, "method 'onViewClicked'");
    viewCountTime = view;
    // DebouncingOnClickListener drops repeat taps arriving in quick succession, so one tap cannot
    // start timing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second layout shares the same handler; onViewClicked tells the two apart by view id.
    view = Utils.findRequiredView(source, R.id.llayout_input, "method 'onViewClicked'");
    viewInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BreastDefaultFragment target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnCountTime = null;
    target.mBtnInput = null;

    // Removing the listeners drops the anonymous listeners' references to the fragment.
    viewCountTime.setOnClickListener(null);
    viewCountTime = null;
    viewInput.setOnClickListener(null);
    viewInput = null;
  }
}
