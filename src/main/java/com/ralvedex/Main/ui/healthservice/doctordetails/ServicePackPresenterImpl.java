/*
 * Loads a page of purchased service packs through DataManager and shows it through
 * ServicePackCallback.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ServicePackPresenterImpl extends BasePresenter<ServicePackContract.ServicePackView> implements ServicePackContract.ServicePackPresenter {

    @Inject
    public ServicePackPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadList(int pageIndex, String chId) {
        // pageIndex and chId go to getPurchasedPacks2 unchanged, and only a success callback is
        // passed with the request.
        addSubscription(getDataManager().getPurchasedPacks2(pageIndex, chId),
                new ServicePackCallback(this));
    }
}
