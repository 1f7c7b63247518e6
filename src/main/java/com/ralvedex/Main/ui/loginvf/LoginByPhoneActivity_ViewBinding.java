/*
 * Connects the phone-login screen's views to fields on LoginByPhoneActivity and sends clicks on
 * five of them to its methods. The phone input and checkbox are only assigned. The next button,
 * account-login link, WeChat link, agreement link and privacy link also get debounced click
 * listeners. Those five views are kept here so unbind can remove their listeners. unbind nulls
 * every field and listener the constructor set, and a second call throws.
 */
package com.ralvedex.Main.ui.loginvf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class LoginByPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; null afterwards, which marks the bindings as cleared.
   */
  private LoginByPhoneActivity target;

  /**
   * The clickable views are stored independently of the activity's fields so their listeners can
   * be removed after those fields are nulled.
   */
  private View loginBtnView;

  private View loginUserView;

  private View loginWeichatView;

  private View xyzcTextzcView;

  private View xyzcTextxyView;

  @UiThread
  public LoginByPhoneActivity_ViewBinding(LoginByPhoneActivity target) {
    // Uses the decor view as the search root, so the layout must already be set, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginByPhoneActivity_ViewBinding(final LoginByPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The activity replaces this field after binding with a second findViewById on the same id,
    // which resolves to the same view.
    target.mLoginInputPhone = Utils.findRequiredViewAsType(source, R.id.login_input_phone, "field 'mLoginInputPhone'", EditText.class);
    // Found once as a plain View so the same instance fills the typed field and gets the listener;
    // the description string only labels lookup errors.
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'mLoginBtn' and method 'doNext'");
    target.mLoginBtn = Utils.castView(view, R.id.login_btn, "field 'mLoginBtn'", Button.class);
    loginBtnView = view;
    // Debounced, so a fast double tap runs doNext once and does not open two permission prompts or
    // code screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doNext();
      }
    });
    // The login_user id fills the field named mLoginSecret and is routed to
    // loginByAcountAndSecret.
    view = Utils.findRequiredView(source, R.id.login_user, "field 'mLoginSecret' and method 'loginByAcountAndSecret'");
    target.mLoginSecret = Utils.castView(view, R.id.login_user, "field 'mLoginSecret'", TextView.class);
    loginUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginByAcountAndSecret();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_weichat, "field 'mLoginWeichat' and method 'wechatLoginButtonTapped'");
    target.mLoginWeichat = Utils.castView(view, R.id.login_weichat, "field 'mLoginWeichat'", TextView.class);
    loginWeichatView = view;
    // Debounced, so a fast double tap starts one WeChat authorization.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.wechatLoginButtonTapped();
      }
    });
    target.xyzcCheckbox = Utils.findRequiredViewAsType(source, R.id.xyzc_checkbox, "field 'xyzcCheckbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.xyzc_textxy, "field 'xyzcTextxy' and method 'doXy'");
    target.xyzcTextxy = Utils.castView(view, R.id.xyzc_textxy, "field 'xyzcTextxy'", TextView.class);
    xyzcTextxyView = view;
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
    LoginByPhoneActivity target = this.target;
    // A repeated unbind throws, which exposes a double teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the destroyed layout's views.
    target.mLoginInputPhone = null;
    target.mLoginBtn = null;
    target.mLoginSecret = null;
    target.mLoginWeichat = null;
    target.xyzcCheckbox = null;
    target.xyzcTextxy = null;
    target.xyzcTextzc = null;

    // Removing the listeners breaks the reference each anonymous listener holds to the activity.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    loginUserView.setOnClickListener(null);
    loginUserView = null;
    loginWeichatView.setOnClickListener(null);
    loginWeichatView = null;
    xyzcTextxyView.setOnClickListener(null);
    xyzcTextxyView = null;
    xyzcTextzcView.setOnClickListener(null);
    xyzcTextzcView = null;
  }
}
