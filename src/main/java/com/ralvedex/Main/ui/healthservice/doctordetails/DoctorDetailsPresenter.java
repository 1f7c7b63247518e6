/*
 * Presenter for the doctor-details screen. Each public method sends one DataManager request
 * through addSubscription with a dedicated observer, and that observer forwards the result to the
 * view. linkDoctor also passes error, completion and subscribe handlers, so only that request
 * drives the view's loading indicator and shows error text. The nested SuccessObserver lets
 * observers receive the whole Resp instead of only its data.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import com.ralvedex.Main.repository.DataManager;
import timber.log.Timber;
import com.ralvedex.Main.data.model.Resp;
import com.ralvedex.Main.exception.RespException;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.inject.Inject;

public class DoctorDetailsPresenter extends BasePresenter<DoctorDetailsContract.DoctorDetailsContractView>
        implements DoctorDetailsContract.DoctorDetailsContractPresenter{

    private Queue<String> pendingRequests = new ConcurrentLinkedQueue<>();

    @Inject
    public DoctorDetailsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadDoctorDetail(String doctorId, String telephone) {
        // ShowDetailObserver receives the response and hands the DoctorDetailInfo to
        // showDoctorDetail.
        addSubscription(getDataManager().getDoctorDetails2(doctorId, telephone), new ShowDetailObserver(this));
    }

    @Override
    public void unbindDoctor(String telephone) {
        // The argument goes straight to likeDoctor2. A successful response makes UnbindObserver
        // call onUnbound on the view.
        addSubscription(getDataManager().likeDoctor2(telephone), new UnbindObserver(this));
    }

    @Override
    public void fetchDialTime(String doctorCode) {
        // The second request argument is always an empty string here, so only the doctor code
        // varies.
        addSubscription(getDataManager().getDoctorAcceptServiceTime(doctorCode, ""), new DialTimeObserver(this));
    }

    @Override
    public void linkDoctor(String doctorId, String childId, String desc) {
        // The loading indicator is switched on by showLoading at subscribe time. It is switched
        // off by hideLoading on completion or by handleError3 on failure, so each exit path clears
        // it.
        addSubscription(getDataManager().addQuestion(doctorId, childId, desc),
                new LinkDoctorObserver(this),
                this::handleError3,
                this::hideLoading,
                this::showLoading);
    }

    @Override
    public void bindDoctor(String doctorId, String phone) {
        // BindDoctorObserver reports success through showBindResult with a fixed message.
        addSubscription(getDataManager().linkRecommend(doctorId, phone),
                new BindDoctorObserver(this));
    }

    private void hideLoading() {
        // Guards against a view that detached while the request was in flight.
        if (getView() == null) return;
        getView().setLoading(false);
    }

    private void showLoading(Disposable disposable) {
        // Skips the indicator when the view is gone or the subscription was already disposed, so a
        // cancelled request never leaves the spinner on.
        if (getView() == null || disposable.isDisposed()) return;
        getView().setLoading(true);
    }

    protected void handleError3(Throwable throwable) {
        // Logs before the view check, so the error is recorded even when no view can display it.
        Timber.e(throwable);
        if (getView() == null) return;
        getView().setLoading(false);
        getView().showMessage(throwable.getMessage());
    }

    /**
     * Unlike ConsultPresenter.ResultObserver, a non-successful Resp is always thrown as a
     * RespException, and the full Resp, not just its data, is passed to onSuccess.
     */
    protected abstract class SuccessObserver<T> implements Consumer<Resp<T>> {
        @Override
        public void accept(Resp<T> resp) throws Exception {
            if (getView() == null) return;
            if (resp.isSuccessful())
                onSuccess(resp);
            else throw new RespException(resp);
        }
        protected abstract void onSuccess(Resp<T> data);
    }
}
