/*
 * Connects an ItemViewAppointHistory to its four views and routes taps on the cancel button to its
 * onViewClicked method. The constructor finds the views by id in source and installs a debouncing
 * click listener. unbind nulls the fields, detaches that listener and can run only once.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewAppointHistory_ViewBinding implements Unbinder {
  private ItemViewAppointHistory target;

  /**
   * Kept so unbind can remove the click listener from the cancel button.
   */
  private View view;

  @UiThread
  public ItemViewAppointHistory_ViewBinding(ItemViewAppointHistory target) {
    this(target, target);
  }

  @UiThread
  public ItemViewAppointHistory_ViewBinding(final ItemViewAppointHistory target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    // The button is looked up once and then cast, so the same view fills mBtnCancel and receives
    // the listener.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onViewClicked'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    // ButterKnife's debouncing listener ignores further taps until the main thread re-enables it
    // after a handled tap, so a quick double tap posts one cancel event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewAppointHistory target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mBtnCancel = null;
    target.mTvStatus = null;

    // Removing the listener drops its reference to target, which the listener captured when it was
    // created.
    view.setOnClickListener(null);
    view = null;
  }
}
