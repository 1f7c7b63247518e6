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
 * Binds the views and the confirm handler of SetSecretActivity; unbind clears them and may be
 * called only once.
 */
public class SetSecretActivity_ViewBinding implements Unbinder {
  private SetSecretActivity target;

  private View secretBtnView;

  @UiThread
  public SetSecretActivity_ViewBinding(SetSecretActivity target) {
    // Binds against the window's decor view, so setContentView must run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetSecretActivity_ViewBinding(final SetSecretActivity target, View source) {
    this.target = target;

    View view;
    target.mSecretTitle = Utils.findRequiredViewAsType(source, R.id.secret_title, "field 'mSecretTitle'", TextView.class);
    target.mEtNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'mEtNewPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.secret_btn, "field 'mSecretBtn' and method 'onConfirmTapped'");
    target.mSecretBtn = Utils.castView(view, R.id.secret_btn, "field 'mSecretBtn'", Button.class);
    // A reference is kept so unbind can remove the click listener after the field is cleared.
    secretBtnView = view;
    // Taps that arrive while an earlier one is still being handled are ignored.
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
    SetSecretActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSecretTitle = null;
    target.mEtNewPassword = null;
    target.mSecretBtn = null;

    // Removing the listener drops the listener's reference to the activity.
    secretBtnView.setOnClickListener(null);
    secretBtnView = null;
  }
}
