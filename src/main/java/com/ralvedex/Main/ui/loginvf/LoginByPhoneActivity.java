/*
 * Phone-number login screen. Once the agreement box is checked and location permission is held, it
 * checks the number and opens the code screen in "login" mode. WeChat login starts in the
 * presenter, and the auth code comes back through an EventBus event that is then passed to the
 * presenter. The activity is registered on EventBus from onCreate to onDestroy. It also finishes
 * when a close-login event arrives. A link button opens account-and-password login, and the
 * agreement links open signed pages in a web activity.
 */
package com.ralvedex.Main.ui.loginvf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.LoginData;
import com.ralvedex.Main.data.remote.Params;
import com.ralvedex.Main.data.remote.ParamsFactory;
import com.ralvedex.Main.event.CloseLoginActivityEvent;
import com.ralvedex.Main.event.WechatAuthEvent;
import com.ralvedex.Main.ui.base.BaseActivity;
import com.ralvedex.Main.ui.web.WebMiPushActivity;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.DialogUtils;
import com.ralvedex.Main.util.RegexUtils;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.ToastUtils;
import com.ralvedex.Main.util.UrlUtils;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class LoginByPhoneActivity extends BaseActivity implements LoginByPhoneContract.LoginByPhoneContractView {

  @Inject LoginByPhonePresenter presenter;
  @BindView(R.id.login_input_phone) EditText mLoginInputPhone;
  @BindView(R.id.login_btn) Button mLoginBtn;
  @BindView(R.id.login_user) TextView mLoginSecret;
  @BindView(R.id.login_weichat) TextView mLoginWeichat;
  @BindView(R.id.xyzc_checkbox) CheckBox xyzcCheckbox;
  @BindView(R.id.xyzc_textxy) TextView   xyzcTextxy;
  @BindView(R.id.xyzc_textzc) TextView   xyzcTextzc;
  private static final int REQUEST_LOCATION_PERMISSION = 100;
  private static final String[] LOCATION_PERMISSIONS =
      new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

  public static void start(Context context, boolean isForLogout) {
    Intent intent = new Intent(context, LoginByPhoneActivity.class);
    if (isForLogout) {
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }
    context.startActivity(intent);
  }

  /**
   * The checkbox is checked first, so no permission prompt appears until the agreement is
   * accepted.
   */
  @OnClick(R.id.login_btn) public void doNext() {
    if (xyzcCheckbox.isChecked()) {
      hideKeyboard();
      requestLocationPermissionsAndLogin();
    } else {
      ToastUtils.show(this, "请阅读用户协议和隐私政策，并勾选确认");
    }
  }

  @Override
  public void openBindPhone() {
    BindPhoneNumberActivity.launch(this, null, "weixinBindPhone", true);
  }

  /**
   * When every permission in LOCATION_PERMISSIONS is granted for this request code,
   * EasyPermissions calls this method again, so login continues without a second tap.
   */
  @AfterPermissionGranted(REQUEST_LOCATION_PERMISSION)
  private void requestLocationPermissionsAndLogin() {
    if (EasyPermissions.hasPermissions(this, LOCATION_PERMISSIONS)) {
      runtoGetPhoneCodeActivity();
    } else {
      EasyPermissions.requestPermissions(this, getString(R.string.tips_request_location_permissions),
                         REQUEST_LOCATION_PERMISSION, LOCATION_PERMISSIONS
      );
    }
  }

  /**
   * Checks run in order: an empty input shows the empty-number message, and a non-empty input that
   * fails the regex shows the invalid-number message. Only a number that passes both opens the
   * code screen.
   */
  private void runtoGetPhoneCodeActivity() {
    String input = mLoginInputPhone.getText().toString();
    if (StringUtils.isEmpty(input)) {
      showMessage(R.string.err_msg_input_empty_phone_number);
      return;
    }
    if (!RegexUtils.checkPhoneNumberIsValid(input)) {
      showMessage(R.string.err_msg_input_error_phone_number);
      return;
    }
    GetPhoneCodeActivity.start(this, "login", input, false);
  }

  @OnClick(R.id.login_user) public void loginByAcountAndSecret() {
    LoginByAcountActivity.start(this, false);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_vf_loginbyphone);
    setUnBinder(ButterKnife.bind(this));
    getActivityComponent().inject(this);
    presenter.attachView(this);
    // Needed for the @Subscribe methods to receive events; the matching unregister in onDestroy
    // stops delivery to a destroyed activity.
    EventBus.getDefault().register(this);

    mLoginInputPhone = findViewById(R.id.login_input_phone);
    mLoginInputPhone.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        doNext();
      }

      return false;
    });
  }

  @Override
  protected void onDestroy() {
    EventBus.getDefault().unregister(this);
    presenter.detachView();
    super.onDestroy();
  }

  /**
   * Runs on the main thread, so the Handler made here posts to the main looper; the WeChat code
   * reaches the presenter 200 ms after the event.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(WechatAuthEvent event) {
    showLoadingIndicator(false);
    Timber.d(event.getCode());
    // The null check guards the delayed call.
    if (presenter != null) {
      new Handler().postDelayed(() -> presenter.loginWithWechatCode(event.getCode()), 200);
    }
  }

  /**
   * Left empty because the annotated method already continues the flow once permission is granted.
   */
  @Override
  public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

  }

  @Override
  public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    super.onPermissionsDenied(requestCode, perms);
    // The settings dialog appears only when some location permission was permanently denied for
    // this request; its click listener calls doNext, which checks the box and the permissions
    // again.
    if (requestCode == REQUEST_LOCATION_PERMISSION && EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
      DialogUtils.showOpenSettingDialog(this,
                                        getString(R.string.tips_request_location_permissions),
                                        v -> doNext()
      );
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Clears any loading indicator still showing when the screen returns to the foreground.
    showLoadingIndicator(false);
    hideKeyboard();
  }

  @OnClick(R.id.login_weichat) public void wechatLoginButtonTapped() {
    presenter.loginWithWechat();
  }

  /**
   * Lets other screens close this login screen, for example once login finishes elsewhere.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(CloseLoginActivityEvent event) {
    finish();
  }

  @Override
  public void showLoginData(LoginData loginData) {
    AppUtils.parsingLoginData(this, loginData);
  }

  @Override
  public Context getContext() {
    return this;
  }

  /**
   * The agreement URL carries the user id, with the parameters signed with the secret key from
   * ParamsFactory; doZc builds the privacy URL the same way.
   */
  @OnClick(R.id.xyzc_textxy) public void doXy() {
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
