/*
 * Sends the chosen pay method for a goods order and hands the returned verification data to the
 * payment screen, with a progress indicator for the request.
 */
package com.ralvedex.Main.ui.healthservice.goodspay;

import com.ralvedex.Main.data.model.PayVerificationInfo;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Submits the chosen pay method for a goods order.
 */
public class GoodsPayPresenter extends BasePresenter<GoodsPayContract.View2> implements GoodsPayContract.Presenter {

    @Inject
    public GoodsPayPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void submitPay(String payType, String amount, String orderId, String couponId, int redEnvelopFlag) {
        // Besides the subscriber that passes the verification data to showPayVerification, three
        // callbacks are given: handleError, a finishing action, and showProgress.
        addSubscription(getDataManager().selectPayTypeForPayGoods2(payType, amount, orderId, couponId, redEnvelopFlag),
                new ResponseSubscriber<PayVerificationInfo>() {
                    @Override
                    protected void success(PayVerificationInfo data) {
                        getView().showPayVerification(data);
                    }
                }, this::handleError, () -> {
                    // Progress is hidden even when no view is left. dismissLoading runs only while
                    // a view is still attached, since the screen may have closed during the
                    // request.
                    hideProgress();
                    if (isViewAttached()) {
                        getView().dismissLoading();
                    }
                }, this::showProgress);
    }
}
