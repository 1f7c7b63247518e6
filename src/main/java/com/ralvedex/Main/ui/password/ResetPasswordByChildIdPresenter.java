/*
 * Validates the child-ID password-reset form and drives its three network steps through
 * DataManager: looking up the phone number for a child ID, sending an SMS code, and submitting the
 * new password. Each public method reads its inputs from the attached view, stops at the first
 * failed check with a message resource, and only then passes a request to addSubscription.
 * fetchPhoneNumber hands its result to SendSmsCodeSubscriber, which writes the phone number back
 * into the view, so a later getNewPassword or resetPassword can read it from there.
 */
package com.ralvedex.Main.ui.password;

import com.ralvedex.Main.R;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.exception.RespException;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ResetPasswordByChildIdPresenter extends BasePresenter<ResetPasswordByChildIdContract.View>
        implements ResetPasswordByChildIdContract.Presenter {

    @Inject
    public ResetPasswordByChildIdPresenter(DataManager dataManager,
                                           SchedulerProvider schedulerProvider,
                                           CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void resetPassword() {
        String childId = getView().getChildId();
        String phoneNumber = getView().getPhoneNumber();
        String smsAuthCode = getView().getSmsAuthCode();
        String newPassword = getView().getNewPassword();

        // Checks run in the order child ID, phone, SMS code, password; the first failure shows its
        // message and returns before any request is made.
        if (StringUtils.isEmpty(childId)) {
            getView().showMessage(R.string.err_msg_input_empty_child_id);
            return;
        }
        // Exactly 16 characters are required and the content is not checked, so a 15-character ID
        // fails here but any 16-character string passes.
        if (childId.length() != 16) {
            getView().showMessage(R.string.err_msg_input_error_child_id);
            return;
        }
        if (StringUtils.isEmpty(phoneNumber)) {
            getView().showMessage(R.string.err_msg_input_empty_phone_number);
            return;
        }
        // Only the length is checked here: exactly 11 characters, with no test of the characters
        // themselves.
        if (phoneNumber.length() != 11) {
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
        // Accepts 6 through 12 characters inclusive: lengths 5 and 13 show msg_length_6_12, while
        // 6 and 12 pass.
        if (length < 6 || length > 12) {
            getView().showMessage(R.string.msg_length_6_12);
            return;
        }

        // The DataManager call takes the phone number first and the child ID last, which differs
        // from the order the fields are read in.
        addSubscription(getDataManager().resetPasswordByChildId(
                phoneNumber, smsAuthCode, newPassword, childId
        ), resp -> {
            hideProgress();
            // A response that is not successful is thrown as RespException from the callback, so
            // the success message and openLoginActivity run only when isSuccessful is true.
            if (!resp.isSuccessful()) {
                throw new RespException(resp);
            }
            getView().showMessage(R.string.msg_reset_password_success);
            getView().openLoginActivity();
        });
    }

    @Override
    public void getNewPassword() {
        // 发送验证码，并且启动倒计时
        String phoneNumber = getView().getPhoneNumber();
        // Applies the same child ID and phone checks as resetPassword, except that an empty child
        // ID shows the _first message variant.
        String childId = getView().getChildId();
        if (StringUtils.isEmpty(childId)) {
            getView().showMessage(R.string.err_msg_input_empty_child_id_first);
            return;
        }
        if (childId.length() != 16) {
            getView().showMessage(R.string.err_msg_input_error_child_id);
            return;
        }

        if (StringUtils.isEmpty(phoneNumber)) {
            getView().showMessage(R.string.err_msg_input_empty_phone_number);
            return;
        }
        if (phoneNumber.length() != 11) {
            getView().showMessage(R.string.err_msg_input_error_phone_number);
            return;
        }

        // 调用新密码接口
        addSubscription(getDataManager().sendPhoneValidCodeForFindPassword(phoneNumber, childId), resp -> {
            // Shows the server's own message text, whatever the outcome, rather than a fixed
            // resource.
            getView().showMessage(resp.getMessage());
        });

        // The countdown starts here rather than in the response callback, so it begins as soon as
        // validation passes, without waiting for the response.
        getView().startCountdown(60);
    }

    @Override
    public void fetchPhoneNumber() {
        String childId = getView().getChildId();
        if (StringUtils.isEmpty(childId)) {
            getView().showMessage(R.string.err_msg_input_empty_child_id);
            return;
        }
        if (childId.length() != 16) {
            getView().showMessage(R.string.err_msg_input_error_child_id);
            return;
        }
        // The response goes to SendSmsCodeSubscriber, whose success handler fills the view's phone
        // number field.
        addSubscription(getDataManager().getPhoneByChildId(childId), new SendSmsCodeSubscriber(this));
    }
}
