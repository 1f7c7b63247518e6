/*
 * Login presenter that starts one of two DataManager requests. Either request, if it succeeds,
 * leads its callback to open the main activity.
 */
package com.ralvedex.Main.ui.loginvf;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter<LoginContract.View2> implements LoginContract.Presenter {

    @Inject
    public LoginPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Not declared in LoginContract.Presenter, so callers need the concrete LoginPresenter type;
     * SmsLoginCallback handles the result.
     */
    public void loginByCode(String phone, String code, String status, String openId, String unionId) {
        addSubscription(getDataManager().bindHealthnumberByPhoneCode(phone, code, status, openId, unionId),
                new SmsLoginCallback(this));
    }

    @Override
    public void login(String phone, String password, String channelId, String openId) {
        // AccountLoginCallback opens the main activity when this request succeeds.
        addSubscription(getDataManager().confirmRelationship(phone, password, channelId, openId),
                new AccountLoginCallback(this));
    }
}
