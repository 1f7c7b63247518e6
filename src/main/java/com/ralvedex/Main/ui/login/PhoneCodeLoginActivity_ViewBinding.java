/*
 * Binds the phone-code login layout to PhoneCodeLoginActivity. It fills the activity's five view
 * fields and routes the send-code and login buttons to their handlers through debounced click
 * listeners. The two views that carry listeners are held here so unbind can detach them, and
 * unbind throws if called a second time.
 */
package com.ralvedex.Main.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class PhoneCodeLoginActivity_ViewBinding implements Unbinder {
  private PhoneCodeLoginActivity target;

  private View viewSendSmsAuthCode;

  private View viewLogin;

  @UiThread
  public PhoneCodeLoginActivity_ViewBinding(PhoneCodeLoginActivity target) {
    // The window's decor view is the search root, so ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneCodeLoginActivity_ViewBinding(final PhoneCodeLoginActivity target, View source) {
    this.target = target;

    View view;
    target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtPhoneNumber'", TextInputEditText.class);
    target.mEtSmsAuthCode = Utils.findRequiredViewAsType(source, R.id.et_sms_auth_code, "field 'mEtSmsAuthCode'", TextInputEditText.class);
    // Found untyped first, kept for listener removal, then cast into the field.
    view = Utils.findRequiredView(source, R.id.btn_send_sms_auth_code, "field 'mBtnSendSmsAuthCode' and method 'onSendVerificationCodeTapped'");
    target.mBtnSendSmsAuthCode = Utils.castView(view, R.id.btn_send_sms_auth_code, "field 'mBtnSendSmsAuthCode'", AppCompatButton.class);
    viewSendSmsAuthCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendVerificationCodeTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onRegisterTapped'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", AppCompatButton.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRegisterTapped();
      }
    });
    // The back button gets no listener here; the activity sets one itself in onCreate.
    target.mIbtnBack = Utils.findRequiredViewAsType(source, R.id.ibtn_back, "field 'mIbtnBack'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneCodeLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call fails at the null check above.
    this.target = null;

    target.mEtPhoneNumber = null;
    target.mEtSmsAuthCode = null;
    target.mBtnSendSmsAuthCode = null;
    target.mBtnLogin = null;
    target.mIbtnBack = null;

    // Removing the listeners drops the anonymous objects that reference the activity.
    viewSendSmsAuthCode.setOnClickListener(null);
    viewSendSmsAuthCode = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
  }
}
