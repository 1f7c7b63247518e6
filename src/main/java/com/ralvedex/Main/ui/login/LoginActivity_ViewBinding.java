/*
 * Binds the login layout to LoginActivity. The constructor looks up each view by id, stores it in
 * the activity's fields, and attaches click listeners that call the matching activity handlers.
 * Views that carry listeners are also kept here so unbind can detach those listeners. unbind
 * clears the activity's fields and listeners and may run only once per binding.
 */
package com.ralvedex.Main.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private LoginActivity target;

  /**
   * Kept only so unbind can remove this view's listener. The five view fields after it serve the
   * same purpose for the other clickable views.
   */
  private View viewForgetPassword;

  private View viewLogin;

  private View viewPhoneCodeLogin;

  private View viewWechatLogin;

  private View viewToRegister;

  private View viewTrialLogin;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error message.
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", TextInputEditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", TextInputEditText.class);
    target.mLlytForm = Utils.findRequiredViewAsType(source, R.id.llyt_form, "field 'mLlytForm'", LinearLayout.class);
    target.mCbRememberPassword = Utils.findRequiredViewAsType(source, R.id.cb_remember_password, "field 'mCbRememberPassword'", AppCompatCheckBox.class);
    // Views with click handlers are found untyped first, so the same reference can be kept for
    // listener removal, then cast into the field. The description also names the handler method
    // for the error message.
    view = Utils.findRequiredView(source, R.id.btn_forget_password, "field 'mBtnForgetPassword' and method 'onForgetPasswordButtonTapped'");
    target.mBtnForgetPassword = Utils.castView(view, R.id.btn_forget_password, "field 'mBtnForgetPassword'", AppCompatButton.class);
    viewForgetPassword = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onForgetPasswordButtonTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'loginButtonTapped'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", AppCompatButton.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginButtonTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_register, "field 'mBtnToRegister' and method 'registerButtonTapped'");
    target.mBtnToRegister = Utils.castView(view, R.id.btn_to_register, "field 'mBtnToRegister'", AppCompatButton.class);
    viewToRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.registerButtonTapped();
      }
    });
    target.mTvThirdPartLoginLabel = Utils.findRequiredViewAsType(source, R.id.tv_third_part_login_label, "field 'mTvThirdPartLoginLabel'", TextView.class);
    // No cast is needed because this field is a plain View.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    view = Utils.findRequiredView(source, R.id.ibtn_wechat_login, "field 'mIbtnWechatLogin' and method 'wechatLoginButtonTapped'");
    target.mIbtnWechatLogin = Utils.castView(view, R.id.ibtn_wechat_login, "field 'mIbtnWechatLogin'", ImageButton.class);
    viewWechatLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.wechatLoginButtonTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_trial_login, "field 'mIbtnTrialLogin' and method 'letMeTry'");
    target.mIbtnTrialLogin = Utils.castView(view, R.id.ibtn_trial_login, "field 'mIbtnTrialLogin'", ImageButton.class);
    viewTrialLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.letMeTry();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_phone_code_login, "field 'mIbtnPhoneCodeLogin' and method 'phoneCodeLoginButtonTapped'");
    target.mIbtnPhoneCodeLogin = Utils.castView(view, R.id.ibtn_phone_code_login, "field 'mIbtnPhoneCodeLogin'", ImageButton.class);
    viewPhoneCodeLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.phoneCodeLoginButtonTapped();
      }
    });
    target.mInputLayoutPassword = Utils.findRequiredViewAsType(source, R.id.input_layout_password, "field 'mInputLayoutPassword'", TextInputLayout.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'mContentView'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the binding counts as released from this point on.
    this.target = null;

    // Nulling every bound field drops the activity's references to the views.
    target.mIvLogo = null;
    target.mEtAccount = null;
    target.mEtPassword = null;
    target.mLlytForm = null;
    target.mCbRememberPassword = null;
    target.mBtnForgetPassword = null;
    target.mBtnLogin = null;
    target.mBtnToRegister = null;
    target.mTvThirdPartLoginLabel = null;
    target.mView = null;
    target.mIbtnWechatLogin = null;
    target.mIbtnTrialLogin = null;
    target.mIbtnPhoneCodeLogin = null;
    target.mInputLayoutPassword = null;
    target.mContentView = null;

    // Removing each listener drops the anonymous listener objects, which hold the activity as
    // their target.
    viewForgetPassword.setOnClickListener(null);
    viewForgetPassword = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewToRegister.setOnClickListener(null);
    viewToRegister = null;
    viewWechatLogin.setOnClickListener(null);
    viewWechatLogin = null;
    viewTrialLogin.setOnClickListener(null);
    viewTrialLogin = null;
    viewPhoneCodeLogin.setOnClickListener(null);
    viewPhoneCodeLogin = null;
  }
}
