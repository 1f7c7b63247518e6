/*
 * Sends the bind-child request. bindChild passes key and code to
 * DataManager.bindHealthnumberForExistOpenChild and registers the result with a BindChildCallback.
 * That callback shows the returned data on the view attached to this presenter.
 */
package com.ralvedex.Main.ui.personal.childhomepage;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * 绑定宝贝
 */
public class BindChildPresenter extends BasePresenter<BindChildContract.View2> implements BindChildContract.Presenter{

    @Inject
    public BindChildPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                          CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public void bindChild(String key, String code) {
        // Each call builds its own callback, so repeated calls start separate requests.
        addSubscription(getDataManager().bindHealthnumberForExistOpenChild(key, code), new BindChildCallback(this));
    }
}
