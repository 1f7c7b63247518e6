/*
 * Sends the payment requests for the family-doctor pay screen. pay selects the pay type through
 * DataManager, using PayVerificationCallback and the base class's error and progress hooks;
 * verifyPayment creates the order with PayInfoCallback. PayRespCallback sorts each response three
 * ways: success, a head value of "fail", or any other error.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.data.model.Resp;
import com.ralvedex.Main.exception.RespException;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class PayPresenterImpl extends BasePresenter<PayContract.PayView> implements PayContract.PayPresenter {
    @Inject
    public PayPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void pay(String orderId, String servicePackId, String doctorId, String useCouponId, int payType) {
        // The five arguments reach selectPayTypeForFamilyDoctor in the order this method receives
        // them.
        addSubscription(getDataManager().selectPayTypeForFamilyDoctor(orderId, servicePackId, doctorId, useCouponId, payType),
                new PayVerificationCallback(this), this::handleError, this::hideProgress, this::showProgress);
    }

    @Override
    public void verifyPayment(String orderCode, String orderNumber, String transactionNumber) {
        addSubscription(getDataManager().createOrder2(orderCode, orderNumber, transactionNumber), new PayInfoCallback(this));
    }

    protected abstract class PayRespCallback<T> implements Consumer<Resp<T>> {

        @Override
        public void accept(Resp<T> resp) throws Exception {
            if (getView() == null) {
                return;
            }
            if (resp.isSuccessful()) {
                // Only the data part of a successful response reaches onSuccess.
                onSuccess(resp.getData());
            } else if ("fail".equals(resp.getRtn().getHead().getValue())) {
                // An unsuccessful response whose head value is "fail" goes to onFailure; any other
                // head value reaches the RespException throw below.
                onFailure(resp);
            } else {
                throw new RespException(resp);
            }
        }

        protected abstract void onSuccess(T t);

        protected abstract void onFailure(Resp<T> resp);
    }
}
