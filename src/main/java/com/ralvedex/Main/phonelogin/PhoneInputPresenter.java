/*
 * Validates the phone number typed into the view and, if it passes, asks the DataManager to send a
 * verification code for that number and country code. A successful response starts a 60-second
 * countdown.
 */
package com.ralvedex.Main.phonelogin;

import com.ralvedex.Main.R;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.RegexUtils;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class PhoneInputPresenter extends BasePresenter<PhoneInputContract.View2>
        implements PhoneInputContract.Presenter {

    @Inject
    public PhoneInputPresenter(DataManager dataManager,
                               SchedulerProvider schedulerProvider,
                               CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void requestVerificationCode() {
        String phone = getView().getPhoneNumber();
        String countryCode = getView().getCountryCode();
        // The empty check runs first, so a blank field gets its own message rather than the
        // invalid-format one.
        if (StringUtils.isEmpty(phone)) {
            getView().showMessage(R.string.err_msg_input_empty_phone_number);
            return;
        }
        if (!RegexUtils.checkPhoneNumberIsValid(phone)) {
            getView().showMessage(R.string.err_msg_input_error_phone_number);
            return;
        }
        // The country code is passed on unchecked. The server message is shown in every case, and
        // only a successful response also starts the countdown, for example 60 seconds before
        // another request.
        addSubscription(getDataManager().sendPhoneValidCode(phone,countryCode),
                resp -> {
                    // 请求验证码成功
                    if (resp.isSuccessful()) {
                        getView().startCountdown(60);
                    }
                    getView().showMessage(resp.getMessage());

                });
    }


}
