/*
 * Child-name verification presenter. It reads two stored values from SPUtil config, adds the name
 * the user typed, and sends all three to confirmPhoneUsers.
 */
package com.ralvedex.Main.ui.loginvf;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.SPUtil;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class OpenLoginPresenter extends BasePresenter<VerifyByChildNameContract.VerifyByChildNameContractView> implements VerifyByChildNameContract.VerifyByChildNameContractPresenter {

    @Inject
    public OpenLoginPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void verifyChildName(String childName) {
        // Both stored values default to an empty string when missing, and the request is sent
        // anyway.
        String openUserKey = SPUtil.getStringConfig("openUserKey", "");
        String openUserSecretKey = SPUtil.getStringConfig("openUserSecretKey", "");
        // Arguments go in the order secret key, key, name.
        addSubscription(getDataManager().confirmPhoneUsers(openUserSecretKey, openUserKey, childName), new OpenLoginCallback(this, childName));
    }
}
