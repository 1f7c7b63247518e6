/*
 * Presenter for the dial-time screen: it requests a doctor's accepted service time from the
 * DataManager and registers the request with ShowDialTimeCallback, which passes the result to the
 * view.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * 显示加号时间Presenter
 */

public class ShowDialTimePresenterImpl extends BasePresenter<ShowDialTimeContract.ShowDialTimeView>
        implements ShowDialTimeContract.ShowDialTimePresenter {

    @Inject
    public ShowDialTimePresenterImpl(DataManager dataManager,
                                     SchedulerProvider schedulerProvider,
                                     CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadDialTime(String doctorId) {
        // Only the doctor id comes from the caller; the doctor code argument is always an empty
        // string.
        addSubscription(getDataManager().getDoctorAcceptServiceTime(doctorId, ""),
                new ShowDialTimeCallback(this));
    }
}
