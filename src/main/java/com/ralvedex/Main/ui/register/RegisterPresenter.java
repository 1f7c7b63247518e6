package com.ralvedex.Main.ui.register;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.PhoneRegisterData;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.RegexUtils;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Registers a parent account with phone, SMS code and password.
 */
public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {

    @Inject
    public RegisterPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void register() {
        String phoneNumber = getView().getPhoneNumber();
        String smsAuthCode = getView().getSmsAuthCode();
        String password = getView().getPassword();
        if (StringUtils.isEmpty(phoneNumber)) {
            getView().showMessage(R.string.err_msg_input_empty_phone_number);
            return;
        }
        if (!RegexUtils.checkPhoneNumberIsValid(phoneNumber)) {
            getView().showMessage(R.string.err_msg_input_error_phone_number);
            return;
        }
        if (StringUtils.isEmpty(smsAuthCode)) {
            getView().showMessage(R.string.err_msg_input_empty_sms_auth_code);
            return;
        }
        if (StringUtils.isEmpty(password)) {
            getView().showMessage(R.string.err_msg_input_empty_password);
            return;
        }
        if (password.length() < 6 || password.length() > 12) {
            getView().showMessage(R.string.msg_length_6_12);
            return;
        }
        addSubscription(getDataManager().registerByPhone(phoneNumber, smsAuthCode, password),
                new ResponseSubscriber<PhoneRegisterData>() {
                    @Override
                    protected void success(PhoneRegisterData data) {
                        // 注册得到的 openUser 用于随后绑定保健号
                        getDataManager().getUserSession().setOpenUser(data);
                        getDataManager().getUserSession().setLoginAccount(phoneNumber);
                        getView().onRegisterSuccess();
                    }
                });
    }
}
