/*
 * Connects ModifyPwdActivity's three password fields and its confirm button to views in its
 * layout, and sends confirm taps to onConfirmButtonTapped through a debouncing listener. The
 * one-argument constructor searches the activity window's decor view. unbind nulls every bound
 * field, removes the listener and throws if it is called a second time.
 */
package com.ralvedex.Main.ui.personal.modifypwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

/**
 * Binds the views and the confirm button of ModifyPwdActivity; unbind clears them and may be
 * called only once.
 */
public class ModifyPwdActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. null marks bindings that are already cleared.
   */
  private ModifyPwdActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View btnConfirmView;

  @UiThread
  public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target) {
    // Uses the whole window's view tree as the search root for the layout ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPwdActivity_ViewBinding(final ModifyPwdActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception that names the field if the id is missing or the view is not an
    // EditText.
    target.mEtOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'mEtOldPassword'", EditText.class);
    target.mEtNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'mEtNewPassword'", EditText.class);
    target.mEtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'mEtConfirmPassword'", EditText.class);
    // Looked up once as a View, then cast, because the same view fills a field and also gets a
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onConfirmButtonTapped'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    btnConfirmView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a double tap sends one change request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmButtonTapped();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPwdActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtOldPassword = null;
    target.mEtNewPassword = null;
    target.mEtConfirmPassword = null;
    target.mBtnConfirm = null;

    // Removing the listener stops the button from holding a handler that calls into the activity.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
