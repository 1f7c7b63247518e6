package com.ralvedex.Main.ui.register;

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
 * Binds the views and the two buttons of RegisterActivity; unbind clears them and may be called
 * only once.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View btnSendSmsAuthCodeView;

  private View btnRegisterView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtPhoneNumber'", EditText.class);
    target.mEtSmsAuthCode = Utils.findRequiredViewAsType(source, R.id.et_sms_auth_code, "field 'mEtSmsAuthCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send_sms_auth_code, "field 'mBtnSendSmsAuthCode' and method 'onSendSmsAuthCodeButtonTapped'");
    target.mBtnSendSmsAuthCode = Utils.castView(view, R.id.btn_send_sms_auth_code, "field 'mBtnSendSmsAuthCode'", Button.class);
    btnSendSmsAuthCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendSmsAuthCodeButtonTapped();
      }
    });
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister' and method 'onRegisterButtonTapped'");
    target.mBtnRegister = Utils.castView(view, R.id.btn_register, "field 'mBtnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRegisterButtonTapped();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhoneNumber = null;
    target.mEtSmsAuthCode = null;
    target.mBtnSendSmsAuthCode = null;
    target.mEtPassword = null;
    target.mBtnRegister = null;

    btnSendSmsAuthCodeView.setOnClickListener(null);
    btnSendSmsAuthCodeView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}
