/*
 * Drives WeChat login in two steps. loginWithWechat checks that the app is installed and
 * supported, then fires the authorization request through WechatUtils. Later, loginWithWechatCode
 * sends the returned code to the DataManager, and LoginByPhoneSubscriber handles the reply.
 */
package com.ralvedex.Main.ui.loginvf;

import com.ralvedex.Main.R;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.loginvf.LoginByPhoneContract.LoginByPhoneContractPresenter;
import com.ralvedex.Main.ui.loginvf.LoginByPhoneContract.LoginByPhoneContractView;
import com.ralvedex.Main.util.WechatUtils;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class LoginByPhonePresenter extends BasePresenter<LoginByPhoneContractView>
      implements LoginByPhoneContractPresenter {

  @Inject
  public LoginByPhonePresenter(DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  protected void handleError(Throwable e) {
    super.handleError(e);
  }

  @Override
  public void loginWithWechatCode(String wechatCode) {
    addSubscription(getDataManager().loginByWechat(wechatCode), new LoginByPhoneSubscriber(this));
  }

  @Override
  public void loginWithWechat() {
    if (WechatUtils.isWechatAppInstalledAndSupported()) {
      // The indicator goes up before the request leaves, because the answer only comes back later
      // through loginWithWechatCode.
      getView().showLoadingIndicator(true);
      WechatUtils.sendWechatRequest();
    } else {
      // When the check fails, no request is sent and only an error message is shown.
      getView().showMessage(R.string.err_msg_wechat_not_installed);
    }
  }
}
