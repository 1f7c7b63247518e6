/*
 * Validates a new password read from the view and submits it, with the phone and verification
 * code, in one of two flows. setNewPassword goes through confirmPhoneCodeAndPwd and lets
 * SetSecretSubscriber hand the LoginData to the view. resetPassword goes through
 * resetPasswordByPhoneCode and handles the reply inline. Both read the view's values at call time
 * and apply identical checks.
 */
package com.ralvedex.Main.ui.loginvf;

import com.ralvedex.Main.R;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.exception.RespException;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.loginvf.SetSecretContract.SetSecretContractPresenter;
import com.ralvedex.Main.ui.loginvf.SetSecretContract.SetSecretContractView;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SetSecretPresenter extends BasePresenter<SetSecretContractView>
      implements SetSecretContractPresenter {

  @Inject
  public SetSecretPresenter(DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public void setNewPassword() {
    String phone = getView().getPhone();
    String verifyCode = getView().getVerifyCode();

    String newPwd = getView().getNewPassword();
    // Only the new password is checked here; the phone and code are sent as given.
    if (StringUtils.isEmpty(newPwd)) {
      getView().showMessage(R.string.err_msg_input_empty_new_password);
    } else if (newPwd.length() < 6 || newPwd.length() > 12) {
      getView().showMessage(R.string.msg_length_6_12);
    } else {
      addSubscription(getDataManager().confirmPhoneCodeAndPwd(phone, verifyCode, newPwd),
              new SetSecretSubscriber(this));
    }
  }

  @Override
  public void resetPassword() {
    String phone = getView().getPhone();
    String verifyCode = getView().getVerifyCode();

    String newPwd = getView().getNewPassword();
    if (StringUtils.isEmpty(newPwd)) {
      getView().showMessage(R.string.err_msg_input_empty_new_password);
    } else if (newPwd.length() < 6 || newPwd.length() > 12) {
      getView().showMessage(R.string.msg_length_6_12);
    } else {
      addSubscription(getDataManager().resetPasswordByPhoneCode(phone, verifyCode, newPwd),
              response -> {
                // Progress is hidden before the success check, so it clears on both outcomes.
                hideProgress();
                if (!response.isSuccessful()) {
                  // An unsuccessful response is thrown as RespException, which skips the success
                  // message and navigation below.
                  throw new RespException(response);
                }

                getView().showMessage(R.string.msg_reset_password_success);
                getView().openLoginActivity();

              });
    }
  }
}
