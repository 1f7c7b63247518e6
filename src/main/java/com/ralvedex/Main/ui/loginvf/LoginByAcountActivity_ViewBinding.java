/*
 * Connects the account-login screen's views to fields on LoginByAcountActivity and sends clicks on
 * four of them to its methods. The account field, password field, password layout and checkbox are
 * only assigned. The forget-password link, login button, agreement link and privacy link also get
 * debounced click listeners. Their views are kept here so unbind can remove those listeners.
 * unbind nulls every field and listener it set, and a second call throws.
 */
package com.ralvedex.Main.ui.loginvf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class LoginByAcountActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; null afterwards, which marks the bindings as cleared.
   */
  private LoginByAcountActivity target;

  /**
   * The clickable views are stored independently of the activity's fields so their listeners can
   * be removed after those fields are nulled.
   */
  private View loginBtnView;

  private View forgetPasswordView;

  private View xyzcTextzcView;

  private View xyzcTextxyView;

  @UiThread
  public LoginByAcountActivity_ViewBinding(LoginByAcountActivity target) {
    // Uses the decor view as the search root, so the layout must already be set, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginByAcountActivity_ViewBinding(final LoginByAcountActivity target, View source) {
    this.target = target;

    View view;
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", TextInputEditText.class);
    // The activity replaces this field after binding with a second findViewById on the same id,
    // which resolves to the same view.
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", TextInputEditText.class);
    target.mInputLayoutPassword = Utils.findRequiredViewAsType(source, R.id.input_layout_password, "field 'mInputLayoutPassword'", TextInputLayout.class);
    // Found once as a plain View so the same instance fills the typed field and gets the listener;
    // the description string only labels lookup errors.
    view = Utils.findRequiredView(source, R.id.forget_password, "field 'mForgetPassword' and method 'runtoFindPassword'");
    target.mForgetPassword = Utils.castView(view, R.id.forget_password, "field 'mForgetPassword'", TextView.class);
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.runtoFindPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'mLoginBtn' and method 'doLogin'");
    target.mLoginBtn = Utils.castView(view, R.id.login_btn, "field 'mLoginBtn'", Button.class);
    loginBtnView = view;
    // Debounced, so a fast double tap on login sends one request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doLogin();
      }
    });
    target.xyzcCheckbox = Utils.findRequiredViewAsType(source, R.id.xyzc_checkbox, "field 'xyzcCheckbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.xyzc_textxy, "field 'xyzcTextxy' and method 'doXy'");
    target.xyzcTextxy = Utils.castView(view, R.id.xyzc_textxy, "field 'xyzcTextxy'", TextView.class);
    xyzcTextxyView = view;
    // Opens the user agreement via doXy; xyzcTextzc below opens the privacy page via doZc.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doXy();
      }
    });
    view = Utils.findRequiredView(source, R.id.xyzc_textzc, "field 'xyzcTextzc' and method 'doZc'");
    target.xyzcTextzc = Utils.castView(view, R.id.xyzc_textzc, "field 'xyzcTextzc'", TextView.class);
    xyzcTextzcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doZc();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginByAcountActivity target = this.target;
    // A repeated unbind throws, which exposes a double teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the destroyed layout's views.
    target.mEtAccount = null;
    target.mEtPassword = null;
    target.mInputLayoutPassword = null;
    target.mForgetPassword = null;
    target.mLoginBtn = null;
    target.xyzcCheckbox = null;
    target.xyzcTextxy = null;
    target.xyzcTextzc = null;

    // Removing the listeners breaks the reference each anonymous listener holds to the activity.
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    xyzcTextxyView.setOnClickListener(null);
    xyzcTextxyView = null;
    xyzcTextzcView.setOnClickListener(null);
    xyzcTextzcView = null;
  }
}
