/*
 * Validates a child health number and password and, when both pass, submits them through
 * DataManager.bindChildIdAfterSignUp. The checks run in a fixed order and stop at the first
 * failure with a message on the view. A successful response only opens the main screen; the
 * returned LoginData is not read here.
 */
package com.ralvedex.Main.ui.bind;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.LoginData;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Binds a health number to the account that just signed up; success signs in and opens the main
 * screen.
 */
public class BindChildCodePresenter extends BasePresenter<BindChildCodeContract.View>
        implements BindChildCodeContract.Presenter {

    @Inject
    public BindChildCodePresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void bindChild(String childId, String password) {
        // Checks run in order: empty id, then length, then empty password, so only the first
        // problem is reported.
        if (StringUtils.isEmpty(childId)) {
            getView().showMessage(R.string.err_msg_input_empty_child_id);
            return;
        }
        // Exactly 16 characters. For example, "1234" has length 4 and fails here with the format
        // error rather than the empty error.
        if (childId.length() != 16) {
            getView().showMessage(R.string.err_msg_input_error_child_id);
            return;
        }
        if (StringUtils.isEmpty(password)) {
            getView().showMessage(R.string.err_msg_input_empty_password);
            return;
        }
        // The request runs only after all three checks pass; the subscription is tracked through
        // addSubscription.
        addSubscription(getDataManager().bindChildIdAfterSignUp(childId, password),
                new ResponseSubscriber<LoginData>() {
                    @Override
                    protected void success(LoginData data) {
                        getView().openMainActivity();
                    }
                });
    }
}
