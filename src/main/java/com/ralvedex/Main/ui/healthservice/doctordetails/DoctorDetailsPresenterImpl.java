/*
 * Presenter for the doctor details screen. Each load method asks the DataManager for an observable
 * and registers it with addSubscription together with a callback: OrderResultCallback for orders
 * and DoctorDialTimeCallback for dial times. ResponseCallback is the shared dispatcher for the
 * order path and sorts each response into success, a reported failure, or an error.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import com.ralvedex.Main.data.model.Resp;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.exception.RespException;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class DoctorDetailsPresenterImpl extends BasePresenter<DoctorDetailsContract2.DoctorDetailsView>
        implements DoctorDetailsContract2.DoctorDetailsPresenter {

    @Inject
    public DoctorDetailsPresenterImpl(DataManager dataManager,
                                      SchedulerProvider schedulerProvider,
                                      CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadDoctorInfo(String orderNo, String payway, String packMealId) {
        // The callback keeps orderNo and packMealId so they can be handed back to the view along
        // with the result.
        addSubscription(getDataManager().addPreTwoPhoneRecord(orderNo, payway, packMealId),
                new OrderResultCallback(this, orderNo, packMealId));
    }

    @Override
    public void loadDialTime(String doctorId, String doctorCode) {
        addSubscription(getDataManager().getDoctorAcceptServiceTime(doctorId, doctorCode),
                new DoctorDialTimeCallback(this));
    }

    protected abstract class ResponseCallback<T> implements Consumer<Resp<T>> {
        @Override
        public void accept(Resp<T> tResp) throws Exception {
            // Responses that arrive after the view is detached are dropped, so onSuccess and
            // onFailure run only while a view is attached.
            if (getView() == null) {
                return;
            }

            if (tResp.isSuccessful())
                onSuccess(tResp.getData());
            else if ("fail".equals(tResp.getRtn().getHead().getValue())) {
                onFailure(tResp);
            } else {
                throw new RespException(tResp);
            }
        }

        protected abstract void onSuccess(T t);

        protected abstract void onFailure(Resp<T> t);
    }
}
