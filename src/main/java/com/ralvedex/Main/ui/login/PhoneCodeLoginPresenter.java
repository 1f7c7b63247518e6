/*
 * Validates the phone number and SMS code from the view, then sends them to the data manager and
 * routes to the next screen from the returned account data.
 */
package com.ralvedex.Main.ui.login;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.LoginData;
import com.ralvedex.Main.event.CloseLoginActivityEvent;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.RegexUtils;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Logs in with a phone number and the SMS code sent to it.
 */
public class PhoneCodeLoginPresenter extends BasePresenter<PhoneCodeLoginContract.PhoneCodeLoginMvpView>
        implements PhoneCodeLoginContract.Presenter {

    @Inject
    public PhoneCodeLoginPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loginWithPhoneCode() {
        String phone = getView().getPhoneNumber();
        // Per the contract, getAccountName returns the SMS code the user typed.
        String code = getView().getAccountName();
        // Checks run in order: empty phone, then malformed phone, then empty code; the request is
        // sent only once all three pass.
        if (StringUtils.isEmpty(phone)) {
            getView().showMessage(R.string.err_msg_input_empty_phone_number);
            return;
        }
        if (!RegexUtils.checkPhoneNumberIsValid(phone)) {
            getView().clearInput();
            return;
        }
        if (StringUtils.isEmpty(code)) {
            getView().showCodeSent();
            return;
        }
        addSubscription(getDataManager().loginByPhoneCode(phone, code), new ResponseSubscriber<LoginData>() {
            @Override
            protected void success(LoginData data) {
                // 关闭密码登录页；没有孩子时先绑定保健号，从试用模式来的登录回到原页面，否则进入首页
                EventBus.getDefault().post(new CloseLoginActivityEvent());
                // A null response, a missing user list or an empty one all count as having no
                // child yet.
                if (data == null || data.getUserList() == null || data.getUserList().isEmpty()) {
                    getView().openBindChild();
                } else if (!"try".equals(getView().getEntryType())) {
                    getView().openMainActivity();
                }
                // The login screen closes in every success branch.
                getView().closeSelf();
            }
        });
    }
}
