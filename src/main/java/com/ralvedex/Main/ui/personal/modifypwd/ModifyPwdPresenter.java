/*
 * Validates the old, new and confirmation passwords read from the view and, only when every check
 * passes, asks the data layer to change the password. The checks run in a fixed order and stop at
 * the first failure, so the user sees one message at a time. On success the view shows a
 * confirmation and is told the change is done.
 */
package com.ralvedex.Main.ui.personal.modifypwd;

import com.ralvedex.Main.R;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Checks the entered passwords and changes the account password; the stored login password is
 * updated by DataManager on success.
 */
public class ModifyPwdPresenter extends BasePresenter<ModifyPwdContract.View> implements ModifyPwdContract.Presenter {

    @Inject
    public ModifyPwdPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void modifyPassword() {
        String oldPassword = getView().getOldPassword();
        String newPassword = getView().getNewPassword();
        String confirmPassword = getView().getConfirmPassword();
        if (StringUtils.isEmpty(oldPassword)) {
            getView().showMessage(R.string.err_msg_input_empty_old_password);
            return;
        }
        if (StringUtils.isEmpty(newPassword)) {
            getView().showMessage(R.string.err_msg_input_empty_new_password);
            return;
        }
        // Length is counted in chars and both ends are allowed: 6 and 12 pass, 5 and 13 fail.
        if (newPassword.length() < 6 || newPassword.length() > 12) {
            getView().showMessage(R.string.msg_length_6_12);
            return;
        }
        // An empty or null confirmation lands in this mismatch branch, because newPassword is
        // already known to be non-empty here.
        if (!newPassword.equals(confirmPassword)) {
            getView().showMessage(R.string.err_msg_password_not_match);
            return;
        }
        // Only the success case is overridden here; other outcomes are left to ResponseSubscriber.
        addSubscription(getDataManager().modifyPassword(oldPassword, newPassword), new ResponseSubscriber<Void>() {
            @Override
            protected void success(Void data) {
                getView().showMessage(R.string.msg_modify_password_success);
                getView().onPasswordModified();
            }
        });
    }
}
