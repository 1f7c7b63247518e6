/*
 * Connects ConformChildInfoActivity's name, info, relationship and confirm views to the layout,
 * and sends confirm taps to onConfirmTapped. The one-argument constructor searches the window's
 * decor view. Unbind nulls every bound field and removes the confirm listener.
 */
package com.ralvedex.Main.ui.loginvf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

/**
 * Binds the views and the confirm handler of ConformChildInfoActivity; unbind clears them and may
 * be called only once.
 */
public class ConformChildInfoActivity_ViewBinding implements Unbinder {
  private ConformChildInfoActivity target;

  /**
   * Held so unbind can detach the listener from the exact view it was set on.
   */
  private View btnConfirmView;

  @UiThread
  public ConformChildInfoActivity_ViewBinding(ConformChildInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConformChildInfoActivity_ViewBinding(final ConformChildInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if its id is missing or the view has another
    // type, so a broken layout fails while binding.
    target.mTvChildName = Utils.findRequiredViewAsType(source, R.id.tv_child_name, "field 'mTvChildName'", TextView.class);
    target.mTvChildInfo = Utils.findRequiredViewAsType(source, R.id.tv_child_info, "field 'mTvChildInfo'", TextView.class);
    target.mRgRelationship = Utils.findRequiredViewAsType(source, R.id.rg_relationship, "field 'mRgRelationship'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onConfirmTapped'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    btnConfirmView = view;
    // The debouncing listener swallows repeat clicks in quick succession, so a double tap confirms
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmTapped();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConformChildInfoActivity target = this.target;
    // Target is cleared first, so a second unbind finds null here and throws instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvChildName = null;
    target.mTvChildInfo = null;
    target.mRgRelationship = null;
    target.mBtnConfirm = null;

    // The anonymous listener captures the activity, so removing it stops the button from keeping
    // the activity alive.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
