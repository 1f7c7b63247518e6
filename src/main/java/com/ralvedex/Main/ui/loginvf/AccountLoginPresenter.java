/*
 * Turns account login actions into DataManager requests. Each one is registered through
 * addSubscription together with a callback that reports the outcome to the attached view.
 */
package com.ralvedex.Main.ui.loginvf;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class AccountLoginPresenter extends BasePresenter<AccountLoginContract.View2>
        implements AccountLoginContract.Presenter {

    @Inject
    public AccountLoginPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loginByChildId(String childId, String password) {
        // ChildIdLoginCallback checks the response and shows either a phone list or the child
        // info.
        addSubscription(getDataManager().loginByChildIdAndPwd(childId, password), new ChildIdLoginCallback(this));
    }

    @Override
    public void queryChildList(String childId) {
        // The result is a Gson JsonArray, which ChildListCallback passes on to the view as JSON
        // text.
        addSubscription(getDataManager().getPhonesByChildId(childId), new ChildListCallback(this));
    }

    @Override
    public void loginByPhone(String phone, String password) {
        // PhoneLoginCallback hands the resulting LoginData to the view's onLoginSuccess.
        addSubscription(getDataManager().loginByPassword(phone, password), new PhoneLoginCallback(this));
    }
}
