/*
 * Sends the link-doctor request. addDoctor passes key and doctorId to DataManager.linkRecommend
 * and hands the result to addSubscription with an AddDoctorCallback, which reports success to the
 * view attached to this presenter.
 */
package com.ralvedex.Main.ui.personal.childhomepage;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * 新增医生
 */
public class AddDoctorPresenter extends BasePresenter<AddDoctorContract.View2> implements AddDoctorContract.Presenter{

    @Inject
    public AddDoctorPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                          CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void addDoctor(String key, String doctorId) {
        // Each call gets its own callback bound to this presenter, so two calls in a row start two
        // separate subscriptions.
        addSubscription(getDataManager().linkRecommend(key, doctorId), new AddDoctorCallback(this));
    }

}
