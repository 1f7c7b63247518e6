/*
 * Connects NewChildActivity's name field, gender and relationship groups, birthday label and
 * submit button to the layout. Taps on the birthday label go to onBirthdayTapped and taps on the
 * button go to onSubmitTapped. Unbind nulls all five fields and removes both listeners.
 */
package com.ralvedex.Main.ui.loginvf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

/**
 * Binds the views and click handlers of NewChildActivity; unbind clears them and may be called
 * only once.
 */
public class NewChildActivity_ViewBinding implements Unbinder {
  private NewChildActivity target;

  /**
   * Held, like the submit view below, so unbind can clear the listener on the exact view it was
   * set on.
   */
  private View tvBirthdayView;

  private View btnSubmitView;

  @UiThread
  public NewChildActivity_ViewBinding(NewChildActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewChildActivity_ViewBinding(final NewChildActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw, naming the field, when the id is missing or the view has another
    // type.
    target.mEtChildName = Utils.findRequiredViewAsType(source, R.id.et_child_name, "field 'mEtChildName'", EditText.class);
    target.mRgGender = Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'mRgGender'", RadioGroup.class);
    // The birthday label is both a field and a click target, so it is found as a plain view first
    // and then cast.
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'mTvBirthday' and method 'onBirthdayTapped'");
    target.mTvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
    tvBirthdayView = view;
    // Debouncing suppresses repeat clicks in quick succession, so a double tap opens one date
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBirthdayTapped();
      }
    });
    target.mRgRelationship = Utils.findRequiredViewAsType(source, R.id.rg_relationship, "field 'mRgRelationship'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onSubmitTapped'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    btnSubmitView = view;
    // The submit button gets the same debounce, so one double tap submits the child once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitTapped();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewChildActivity target = this.target;
    // Target is cleared first, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtChildName = null;
    target.mRgGender = null;
    target.mTvBirthday = null;
    target.mRgRelationship = null;
    target.mBtnSubmit = null;

    // Both anonymous listeners capture the activity; clearing them releases that reference from
    // the views.
    tvBirthdayView.setOnClickListener(null);
    tvBirthdayView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
