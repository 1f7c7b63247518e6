/*
 * Wires the views of an inflated ItemAppointment layout into its fields and routes taps on the
 * confirm and action text views to the item's handler methods. The constructor looks up each view
 * by id and throws during construction if a required view is missing or has the wrong type; the
 * error message names the field. It keeps the two clicked views so unbind can detach their
 * listeners. unbind may run once: it nulls every field and listener, and a second call throws
 * IllegalStateException.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemAppointment_ViewBinding implements Unbinder {
  private ItemAppointment target;

  /**
   * Kept only so unbind can remove the click listener; the target's mTvConfirm field is cleared
   * separately.
   */
  private View viewTvConfirm;

  private View viewTvAction;

  @UiThread
  public ItemAppointment_ViewBinding(ItemAppointment target) {
    this(target, target);
  }

  @UiThread
  public ItemAppointment_ViewBinding(final ItemAppointment target, View source) {
    this.target = target;

    View view;
    target.mIvType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'mIvType'", ImageView.class);
    target.mIvPoint = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'mIvPoint'", ImageView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'mTvTypeName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onMTvConfirmClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    viewTvConfirm = view;
    // The debounced listener ignores further taps until the current click has been handled on the
    // main thread, so a quick double tap confirms once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMTvConfirmClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'mTvAction' and method 'onMTvActionClicked'");
    target.mTvAction = Utils.castView(view, R.id.tv_action, "field 'mTvAction'", TextView.class);
    viewTvAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMTvActionClicked();
      }
    });
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemAppointment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvType = null;
    target.mIvPoint = null;
    target.mTvType = null;
    target.mTvTypeName = null;
    target.mTvTime = null;
    target.mTvConfirm = null;
    target.mTvAction = null;
    target.mTvContent = null;

    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewTvAction.setOnClickListener(null);
    viewTvAction = null;
  }
}
