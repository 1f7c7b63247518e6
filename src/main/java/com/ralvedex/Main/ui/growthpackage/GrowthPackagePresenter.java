/*
 * Fetches the growth package home through DataManager and, once the request succeeds, passes the
 * returned info to the attached view.
 */
package com.ralvedex.Main.ui.growthpackage;

import com.ralvedex.Main.data.model.GrowthPakageInfo;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Loads the growth package home: its header and its list of elements.
 */
public class GrowthPackagePresenter extends BasePresenter<GrowthPackageContract.View> implements GrowthPackageContract.Presenter {

    @Inject
    public GrowthPackagePresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                  CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadPackage() {
        // The request and its subscriber go to the base class's addSubscription. Only success is
        // overridden here, so failures take whatever path ResponseSubscriber gives them.
        addSubscription(getDataManager().getGrowupPackageHome(), new ResponseSubscriber<GrowthPakageInfo>() {
            @Override
            protected void success(GrowthPakageInfo info) {
                getView().showPackage(info);
            }
        });
    }
}
