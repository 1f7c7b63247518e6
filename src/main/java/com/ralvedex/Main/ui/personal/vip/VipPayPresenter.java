package com.ralvedex.Main.ui.personal.vip;

import com.ralvedex.Main.data.model.PayInfo;
import com.ralvedex.Main.data.model.PayVerificationInfo;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Creates the VIP card order and submits the chosen pay method for it.
 */
public class VipPayPresenter extends BasePresenter<VipPayContract.View> implements VipPayContract.Presenter {

    @Inject
    public VipPayPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void requestPayInfo() {
        // A new (or the pending) VIP card order with its amount and pay methods.
        addSubscription(getDataManager().createVipCardOrder(), new ResponseSubscriber<PayInfo>() {
            @Override
            protected void success(PayInfo data) {
                // The order info goes to the view as received.
                getView().showPayInfo(data);
            }
        });
    }

    @Override
    public void pay(String payWay, String amount, String orderId, String subject) {
        // No coupon and no red envelope for a VIP card: the subject goes as the coupon field.
        addSubscription(getDataManager().selectPayTypeForFamilyDoctor(payWay, amount, orderId, subject, 0),
                new ResponseSubscriber<PayVerificationInfo>() {
                    @Override
                    protected void success(PayVerificationInfo data) {
                        // The view receives the verification info for the chosen pay method.
                        getView().showVerification(data);
                    }
                });
    }
}
