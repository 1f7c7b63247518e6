/*
 * Runs the SMS code screen. Most methods issue one DataManager request through addSubscription,
 * paired with a callback class or lambda that picks the view method to call. Some methods read the
 * SMS code or phone number from the attached view at call time, so the view must be attached and
 * filled in before they run.
 */
package com.ralvedex.Main.ui.loginvf;

import com.ralvedex.Main.R;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.RegexUtils;
import com.ralvedex.Main.util.SPUtil;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class PhoneCodePresenter extends BasePresenter<PhoneCodeContract.View2> implements PhoneCodeContract.Presenter {

    @Inject
    public PhoneCodePresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void resetPassword(String phoneNumber, String code) {
        getView().getPhoneNumber();
        // NewPhoneCheckCallback starts the countdown on success and may show the new-user hint.
        addSubscription(getDataManager().getLoginPhoneValidCode2(phoneNumber, code), new NewPhoneCheckCallback(this));
    }

    @Override
    public void registerAccount(String phoneNumber, String idBarcode, String code) {
        addSubscription(getDataManager().childIdBindByPhoneCode(phoneNumber, idBarcode, code),
                new RegisterCallback(this));
    }

    @Override
    public void sendSmsCode(String phoneNumber, String childId) {
        // Validation returns early with a message, so an empty or malformed number never reaches
        // the server.
        if (StringUtils.isEmpty(phoneNumber)) {
            getView().showMessage(R.string.err_msg_input_empty_phone_number);
            return;
        }
        if (!RegexUtils.checkPhoneNumberIsValid(phoneNumber)) {
            getView().showMessage(R.string.err_msg_input_error_phone_number);
            return;
        }
        // The inline subscriber checks isSuccessful itself. Success starts the 60-second
        // countdown; failure shows the server's message and calls onSendCodeFailed.
        addSubscription(getDataManager().sendPhoneValidCode(phoneNumber, childId), resp -> {
            if (resp.isSuccessful()) {
                getView().showCountdown(60);
                getView().enableResend();
            } else {
                getView().showMessage(resp.getMessage());
                getView().onSendCodeFailed();
            }
        });
    }

    @Override
    public void verifyChildId(String idBarCode, String code) {
        // LoginDataCallback forwards the LoginData from this child-ID and code login to
        // onLoginSuccess.
        addSubscription(getDataManager().loginByPhoneCodeV5(idBarCode, code), new LoginDataCallback(this));
    }

    @Override
    public void checkAuthCodeInput(String temPhoneNumber) {
        getView().getPhoneNumber();
        String smsCode = getView().getSmsCode();
        // Only shows a message for an empty code; no request is sent here.
        if (StringUtils.isEmpty(smsCode)) {
            getView().showMessage(R.string.err_msg_input_empty_sms_auth_code);
        }
    }

    @Override
    public void bindPhone(String idBarcode, String phoneNumber) {
        // The SMS code comes from the view, and the ID and phone come from the caller;
        // ChildInfoCallback shows the child info.
        String smsCode = getView().getSmsCode();
        addSubscription(getDataManager().confirmPhoneCodeByOpenIdAndChildId(idBarcode, phoneNumber, smsCode),
                new ChildInfoCallback(this));
    }

    @Override
    public void loginWithSmsCode() {
        String smsCode = getView().getSmsCode();
        String phoneNumber = getView().getPhoneNumber();
        // The stored openUserSecretKey is passed as the first argument, or null when it is not
        // stored.
        String openId = SPUtil.getStringConfig("openUserSecretKey", null);
        addSubscription(getDataManager().weixinBindPhoneByPhoneCode(openId, smsCode, phoneNumber),
                new BindPhoneCallback(this));
    }

    @Override
    public void changePhone(String oldPhone, String idBarcode) {
        String smsCode = getView().getSmsCode();
        String newPhone = getView().getPhoneNumber();
        // The old phone comes from the caller and the new one from the view; on success,
        // ChangePhoneCallback opens the main activity.
        addSubscription(getDataManager().childIdBindPhone(oldPhone, idBarcode, smsCode, newPhone),
                new ChangePhoneCallback(this));
    }

    @Override
    public void queryPhoneStatus(String code, String phoneNumber) {
        // CodeSentCallback starts the countdown once the server confirms the request.
        addSubscription(getDataManager().getPhoneValidCodeV5(code, phoneNumber), new CodeSentCallback(this));
    }
}
