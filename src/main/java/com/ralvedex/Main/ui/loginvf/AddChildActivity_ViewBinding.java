/*
 * Connects the views and click handlers of AddChildActivity to its fields and methods. The
 * constructor looks up each view in a root view and routes clicks to onNextTapped and
 * onNewChildTapped. unbind undoes both.
 */
package com.ralvedex.Main.ui.loginvf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

/**
 * Binds the views and click handlers of AddChildActivity; unbind clears them and may be called
 * only once.
 */
public class AddChildActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also marks the binding as used.
   */
  private AddChildActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View btnNextView;

  private View tvNewChildView;

  /**
   * The activity's decor view serves as the root for the lookups.
   */
  @UiThread
  public AddChildActivity_ViewBinding(AddChildActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddChildActivity_ViewBinding(final AddChildActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing from the root or the view is of the wrong
    // type, so a layout mismatch fails at bind time.
    target.mEtChildId = Utils.findRequiredViewAsType(source, R.id.et_child_id, "field 'mEtChildId'", EditText.class);
    // The view is found once and used both for the field, through castView, and for the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onNextTapped'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    btnNextView = view;
    // DebouncingOnClickListener drops extra clicks that come right after one it has already passed
    // on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_child, "field 'mTvNewChild' and method 'onNewChildTapped'");
    target.mTvNewChild = Utils.castView(view, R.id.tv_new_child, "field 'mTvNewChild'", TextView.class);
    tvNewChildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNewChildTapped();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddChildActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be freed after unbinding.
    target.mEtChildId = null;
    target.mBtnNext = null;
    target.mTvNewChild = null;

    // Listeners are removed so the views no longer call into the activity.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    tvNewChildView.setOnClickListener(null);
    tvNewChildView = null;
  }
}
