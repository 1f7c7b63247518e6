/*
 * Validates the phone-number password-reset form and, once every check passes, submits it through
 * DataManager.resetPasswordByPhoneCode. Checks stop at the first failure and show a message
 * resource, and the response callback shows a success message and opens the login screen.
 */
package com.ralvedex.Main.ui.password;

import com.ralvedex.Main.R;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.exception.RespException;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.RegexUtils;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ResetPasswordByPhonePresenter extends BasePresenter<ResetPasswordByPhoneContract.View>
        implements ResetPasswordByPhoneContract.Presenter {

    @Inject
    public ResetPasswordByPhonePresenter(DataManager dataManager,
                                         SchedulerProvider schedulerProvider,
                                         CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void resetPassword() {
        String phoneNumber = getView().getPhoneNumber();
        String smsAuthCode = getView().getAccountName();
        String newPassword = getView().getNewPassword();

        if (StringUtils.isEmpty(phoneNumber)) {
            getView().showMessage(R.string.err_msg_input_empty_phone_number);
            return;
        }

        // Unlike the child-ID flow, which only counts 11 characters, this flow tests the phone
        // number with RegexUtils.checkPhoneNumberIsValid.
        if (!RegexUtils.checkPhoneNumberIsValid(phoneNumber)) {
            getView().showMessage(R.string.err_msg_input_error_phone_number);
            return;
        }
        if (StringUtils.isEmpty(smsAuthCode)) {
            getView().showMessage(R.string.err_msg_input_empty_sms_auth_code);
            return;
        }
        if (StringUtils.isEmpty(newPassword)) {
            getView().showMessage(R.string.err_msg_input_empty_new_password);
            return;
        }
        int length = newPassword.length();
        // Same inclusive 6 to 12 range as the child-ID reset: a 12-character password passes and a
        // 13-character one does not.
        if (length < 6 || length > 12) {
            getView().showMessage(R.string.msg_length_6_12);
            return;
        }

        addSubscription(getDataManager().resetPasswordByPhoneCode(
                phoneNumber, smsAuthCode, newPassword
        ), resp -> {
            hideProgress();
            // A response that is not successful is thrown as RespException, which skips the
            // success message and navigation; hideProgress has already run before this check.
            if (!resp.isSuccessful()) {
                throw new RespException(resp);
            }
            getView().showMessage(R.string.msg_reset_password_success);
            getView().openLoginActivity();
        });

    }

}
