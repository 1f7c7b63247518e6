/*
 * Uses BasePresenter's subscription helper to request VIP details from DataManager and hand them
 * to the attached view. Each loadVipInfo call makes one request.
 */
package com.ralvedex.Main.ui.personal.vip;

import com.ralvedex.Main.data.model.VipInfo;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Loads the current user's VIP card details for the VIP page.
 */
public class VipPresenter extends BasePresenter<VipContract.View> implements VipContract.Presenter {

    @Inject
    public VipPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadVipInfo() {
        // The subscription is added through addSubscription, which goes to BasePresenter with the
        // CompositeDisposable from the constructor. Only success is handled here, by passing the
        // data straight to showVipInfo; other outcomes are left to ResponseSubscriber.
        addSubscription(getDataManager().getMyVipDetail2(), new ResponseSubscriber<VipInfo>() {
            @Override
            protected void success(VipInfo data) {
                getView().showVipInfo(data);
            }
        });
    }
}
