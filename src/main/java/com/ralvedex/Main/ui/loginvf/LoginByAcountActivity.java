/*
 * Login screen for an account and password. It checks the agreement box and the input, then uses
 * the account's length to pick a presenter login by child health-care number or by phone.
 * Presenter callbacks lead to child-name verification, phone-list verification or applying the
 * returned login data. onCreate binds views, injects and attaches the presenter, in that order.
 * onDestroy detaches the presenter before the base teardown. The agreement and privacy links open
 * signed pages in a web activity.
 */
package com.ralvedex.Main.ui.loginvf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.ChildInfo;
import com.ralvedex.Main.data.model.LoginData;
import com.ralvedex.Main.data.remote.Params;
import com.ralvedex.Main.data.remote.ParamsFactory;
import com.ralvedex.Main.ui.base.BaseActivity;
import com.ralvedex.Main.ui.web.WebMiPushActivity;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.ToastUtils;
import com.ralvedex.Main.util.UrlUtils;

import javax.inject.Inject;

public class LoginByAcountActivity extends BaseActivity implements AccountLoginContract.View2 {

  /**
   * Null until getActivityComponent().inject runs in onCreate, so no view callback may use it
   * earlier.
   */
  @Inject AccountLoginPresenter           presenter;
  @BindView(R.id.et_account) TextInputEditText mEtAccount;
  @BindView(R.id.et_password) TextInputEditText mEtPassword;
  @BindView(R.id.input_layout_password) TextInputLayout mInputLayoutPassword;
  @BindView(R.id.forget_password) TextView mForgetPassword;
  @BindView(R.id.login_btn) Button   mLoginBtn;
  @BindView(R.id.xyzc_checkbox) CheckBox xyzcCheckbox;
  @BindView(R.id.xyzc_textxy) TextView   xyzcTextxy;
  @BindView(R.id.xyzc_textzc) TextView   xyzcTextzc;
  /**
   * Cached by doLogin so that showPhoneList can pass the same account on to phone verification.
   */
  private       String account;
  private       String password;

  public static Intent createIntent(@NonNull Context context, boolean isForLogout) {
    Intent intent = new Intent(context, LoginByAcountActivity.class);
    // When the screen opens for logout, these flags clear the old task, so back cannot return to
    // screens that belong to the logged-in session.
    if (isForLogout) {
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }
    return intent;
  }

  public static void start(Context context, boolean isForLogout) {
    context.startActivity(createIntent(context, isForLogout));
  }

  @Override
  public void showChildInfo(ChildInfo childInfo) {
    VerifyByChildNameActivity.startWithChild(this, childInfo, true);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * Example of how input is routed: "13812345678" (11 characters) goes to loginByPhone, 17
   * characters go to loginByChildId, and 12–15 or 19+ characters go to loginByPhone. Fewer than 11
   * characters after trimming is rejected.
   */
  @OnClick(R.id.login_btn) public void doLogin() {
    if (xyzcCheckbox.isChecked()) {
      account = mEtAccount.getText().toString();
      password = mEtPassword.getText().toString();
      // Only the length check uses the trimmed text; the untrimmed account is what the presenter
      // receives.
      if (account == null || account.trim().length() < 11) {
        showMessage("请输入正确的儿童保健号或者手机号码");
        return;
      } else if (password == null || (password.length() < 6)) {
        showMessage("请输入正确的密码");
        return;
      } else if (account != null &&
          (account.trim().length() >= 16 && account.trim().length() <= 18)) {
        // 16 to 18 characters: child health-care number, otherwise a phone number
        presenter.loginByChildId(account, password);
      } else {
        presenter.loginByPhone(account, password);
      }
    } else {
      ToastUtils.show(this, "请阅读用户协议和隐私政策，并勾选确认");
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_vf_loginbysecret);
    setUnBinder(ButterKnife.bind(this));
    getActivityComponent().inject(this);
    presenter.attachView(this);
    mEtPassword = findViewById(R.id.et_password);
    // Pressing the keyboard's done action submits the form. Returning false leaves the event
    // unconsumed, so default handling still runs.
    mEtPassword.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        doLogin();
      }
      return false;
    });
  }

  @Override
  protected void onDestroy() {
    presenter.detachView();
    super.onDestroy();
  }

  @OnClick(R.id.forget_password) public void runtoFindPassword() {
    FindSecretByPhoneActivity.start(this, false);
  }

  @Override
  public void showPhoneList(String phones) {
    // Uses the account saved by the most recent doLogin, because the presenter returns only the
    // phone list.
    VerifyByPhoneActivity.start(this, "ValidCode", account, phones, false);
  }

  @Override
  public void onLoginSuccess(LoginData loginData) {
    AppUtils.parsingLoginData(this, loginData);
  }

  @OnClick(R.id.xyzc_textxy) public void doXy() {
    // The agreement URL carries the user id, with the parameters signed with the secret key from
    // ParamsFactory. doZc builds the privacy URL the same way.
    startActivity(WebMiPushActivity.getStartIntent(this, false, getString(R.string.service_contract),
                                             UrlUtils.getUrl("/agreement/user-agreement.htm",
                                                             Params.getParamsBuilder()
                                                                 .userId(ParamsFactory.getUserId())
                                                                 .build()
                                                                 .getSignParamMap(
                                                                     ParamsFactory.getSecretKey())
                                             )
    ));
  }

  @OnClick(R.id.xyzc_textzc) public void doZc() {
    startActivity(WebMiPushActivity.getStartIntent(this, false, getString(R.string.user_privacy),
                                             UrlUtils.getUrl("/agreement/user-privacy.htm",
                                                             Params.getParamsBuilder()
                                                                 .userId(ParamsFactory.getUserId())
                                                                 .build()
                                                                 .getSignParamMap(
                                                                     ParamsFactory.getSecretKey())
                                             )
    ));
  }
}
