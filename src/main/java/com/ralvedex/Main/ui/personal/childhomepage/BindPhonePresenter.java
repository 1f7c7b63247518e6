/*
 * Runs the phone-number actions of the binding screen. changePhone and bindPhone pass their
 * arguments to DataManager and register the result with ChangePhoneCallback or BindPhoneCallback.
 * Both callbacks report through showMessage3, each with its own fixed text. logout makes no
 * request of its own: it calls DataManager.logout and then tells the view to open the login
 * activity.
 */
package com.ralvedex.Main.ui.personal.childhomepage;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * 绑定账号
 */
public class BindPhonePresenter extends BasePresenter<BindPhoneContract.View2> implements BindPhoneContract.Presenter{

    @Inject
    public BindPhonePresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                          CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void changePhone(String key, String code, String old, String newPhone) {
        // The arguments go to changeBindPhonenumber in the order they arrive (key, code, old,
        // newPhone). All four are strings, so a swapped old and newPhone would not be caught by
        // the compiler.
        addSubscription(getDataManager().changeBindPhonenumber(key, code, old, newPhone), new ChangePhoneCallback(this));
    }

    @Override
    public void bindPhone(String key, String code) {
        // Only key and code are sent; this method passes no phone number to bindPhonenumber2.
        addSubscription(getDataManager().bindPhonenumber2(key, code), new BindPhoneCallback(this));
    }

    @Override
    public void logout() {
        // Runs before navigation, so the login activity opens only after DataManager.logout
        // returns; if logout throws, openLoginActivity is never reached.
        getDataManager().logout();
        getView().openLoginActivity();
    }

}
