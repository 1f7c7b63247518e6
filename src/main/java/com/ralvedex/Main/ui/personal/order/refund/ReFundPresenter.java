/*
 * Runs the refund-detail screen's two requests through the DataManager. Loading is paired with
 * ReFundDataSubscriber, which shows the data, and cancellation with ActionSubscriber, which
 * reports success.
 */
package com.ralvedex.Main.ui.personal.order.refund;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ReFundPresenter extends BasePresenter<ReFundContract.View2> implements ReFundContract.Presenter {

    @Inject
    public ReFundPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable disposable) {
        super(dataManager, schedulerProvider, disposable);
    }

    @Override
    public void loadRefundData(String resId) {
        addSubscription(getDataManager().getGoodsOrderForRefund2(resId), new ReFundDataSubscriber(this));
    }

    @Override
    public void cancelRefund(String refundId) {
        // Passes the refund id, not an order id, to withdrawRefund2; success reaches the view
        // through onActionSuccess.
        addSubscription(getDataManager().withdrawRefund2(refundId), new ActionSubscriber(this));
    }
}
