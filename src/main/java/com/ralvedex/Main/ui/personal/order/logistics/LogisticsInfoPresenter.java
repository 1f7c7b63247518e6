/*
 * Requests shipment tracking by order id and forwards the result unchanged to the attached view's
 * showLogisticsInfo.
 */
package com.ralvedex.Main.ui.personal.order.logistics;

import com.ralvedex.Main.data.model.LogisticsInfo;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Loads the shipment tracking of a goods order.
 */
public class LogisticsInfoPresenter extends BasePresenter<LogisticsInfoContract.View> implements LogisticsInfoContract.Presenter {

    @Inject
    public LogisticsInfoPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadLogisticsInfo(String orderId) {
        // Only success is handled in this method; other outcomes are left to ResponseSubscriber.
        addSubscription(getDataManager().getLogisticsInfo2(orderId), new ResponseSubscriber<LogisticsInfo>() {
            @Override
            protected void success(LogisticsInfo data) {
                // The view both stores and draws the data, so this one call also updates what
                // checkEmpty sees.
                getView().showLogisticsInfo(data);
            }
        });
    }
}
