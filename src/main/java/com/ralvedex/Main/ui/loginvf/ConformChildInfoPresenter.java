package com.ralvedex.Main.ui.loginvf;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Presenter of the confirm-child-info screen. It is LoginPresenter's flow: login() confirms the
 * relationship to the verified child, loginByCode() binds the child to the signed-in open user;
 * both open the main screen on success.
 */
public class ConformChildInfoPresenter extends LoginPresenter {

    /**
     * Keeps no state of its own. All three dependencies go straight to LoginPresenter, so this
     * screen uses its login and loginByCode unchanged.
     */
    @Inject
    public ConformChildInfoPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
