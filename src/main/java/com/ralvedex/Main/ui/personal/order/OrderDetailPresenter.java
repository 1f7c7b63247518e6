package com.ralvedex.Main.ui.personal.order;

import com.ralvedex.Main.data.model.PayInfo;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Loads an order's details and cancels an unpaid order.
 */
public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.View> implements OrderDetailContract.Presenter {

    @Inject
    public OrderDetailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadOrderDetail(String orderId) {
        // This also runs again on every RefreshViewEvent, so it may run several times per screen.
        // Each result replaces the order shown.
        addSubscription(getDataManager().getOrderDetails2(orderId), new ResponseSubscriber<PayInfo>() {
            @Override
            protected void success(PayInfo data) {
                getView().showOrderDetail(data);
            }
        });
    }

    @Override
    public void cancelOrder(String orderId) {
        // The response body is ignored; only success matters.
        addSubscription(getDataManager().cancelOrder2(orderId), new ResponseSubscriber<Object>() {
            @Override
            protected void success(Object data) {
                getView().showCancelSuccess();
            }
        });
    }
}
