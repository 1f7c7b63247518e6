/*
 * Connects CMChildInfoActivity's annotated fields to views in its layout, and sends taps on the
 * birthday label and the confirm button to onBirthdayTapped and onConfirmTapped through debouncing
 * listeners. The one-argument constructor searches the activity window's decor view. unbind nulls
 * the fields, removes both listeners and throws if it is called a second time.
 */
package com.ralvedex.Main.ui.personal.childhomepage.modifychildinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

/**
 * Binds the child info form and its birthday and confirm taps; unbind clears them and may be
 * called only once.
 */
public class CMChildInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. null marks bindings that are already cleared.
   */
  private CMChildInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View tvBirthdayView;

  private View btnConfirmView;

  @UiThread
  public CMChildInfoActivity_ViewBinding(CMChildInfoActivity target) {
    // Uses the whole window's view tree as the search root for the layout ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CMChildInfoActivity_ViewBinding(final CMChildInfoActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception that names the field if the id is missing or the view has the wrong
    // type.
    target.mEtChildName = Utils.findRequiredViewAsType(source, R.id.et_child_name, "field 'mEtChildName'", EditText.class);
    target.mRbBoy = Utils.findRequiredViewAsType(source, R.id.rb_boy, "field 'mRbBoy'", RadioButton.class);
    target.mRbGirl = Utils.findRequiredViewAsType(source, R.id.rb_girl, "field 'mRbGirl'", RadioButton.class);
    // Looked up once as a plain View, then cast, because the same view fills a field and also gets
    // a click listener.
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'mTvBirthday' and method 'onBirthdayTapped'");
    target.mTvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
    tvBirthdayView = view;
    // The debouncing listener ignores clicks that arrive before the previous click has been
    // handled, which keeps one double tap from opening two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBirthdayTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onConfirmTapped'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    btnConfirmView = view;
    // The same debouncing applies to confirm, so a quick double tap sends at most one update
    // request.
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
    CMChildInfoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtChildName = null;
    target.mRbBoy = null;
    target.mRbGirl = null;
    target.mTvBirthday = null;
    target.mBtnConfirm = null;

    // Removing the listeners stops these views from holding handlers that call into the activity.
    tvBirthdayView.setOnClickListener(null);
    tvBirthdayView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
