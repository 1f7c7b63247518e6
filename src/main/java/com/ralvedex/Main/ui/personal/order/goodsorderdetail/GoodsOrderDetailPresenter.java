/*
 * Turns view requests into DataManager calls: each method hands the call's stream to
 * addSubscription with a callback whose success forwards the content to the attached view.
 */
package com.ralvedex.Main.ui.personal.order.goodsorderdetail;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * 物品订单详情
 */

public class GoodsOrderDetailPresenter extends
        BasePresenter<GoodsOrderDetailContract.View2> implements GoodsOrderDetailContract.Presenter {

    /**
     * Built by Dagger through GoodsOrderDetailPresenter_Factory; all three dependencies go
     * straight to BasePresenter.
     */
    @Inject
    public GoodsOrderDetailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable disposable) {
        super(dataManager, schedulerProvider, disposable);
    }

    @Override
    public void loadOrderDetail(String reservationId) {
        // Each request gets a new callback, bound to this presenter as its enclosing instance.
        addSubscription(getDataManager().getGoodsOrderDetails2(reservationId), new OrderDetailCallback(this));
    }

    @Override
    public void cancelOrder(String reservationId) {
        addSubscription(getDataManager().cancelOrder2(reservationId), new CancelOrderCallback(this));
    }


}
