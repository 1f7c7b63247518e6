/*
 * Sends the two consultation requests through DataManager and routes their outcomes to the view.
 * Each call subscribes with a typed success callback, the shared onError, hideLoading on
 * completion and an empty subscribe hook. ConsultRespCallback is the base for those success
 * callbacks: it drops responses once the view is gone and turns unsuccessful ones into
 * RespException.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.data.model.Resp;
import com.ralvedex.Main.exception.RespException;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import timber.log.Timber;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ConsultPresenterImpl extends BasePresenter<ConsultContract.ConsultView> implements ConsultContract.ConsultPresenter {
    @Inject
    public ConsultPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void fetchDetails(String childId, String doctorId, String servicePackRecordId) {
        // Arguments go to addQuestion in the order received, and ConsultFetchCallback shows the
        // response.
        addSubscription(getDataManager().addQuestion(childId, doctorId, servicePackRecordId), new ConsultFetchCallback(this),
                this::onError, this::hideLoading, this::onBusEvent);
    }

    @Override
    public void submitConsult(String childId, String doctorId, String picUrl, String question) {
        addSubscription(getDataManager().addQuestionForDoctorTeam(childId, doctorId, picUrl, question), new ConsultSubmitCallback(this),
                this::onError, this::hideLoading, this::onBusEvent);
    }

    /**
     * Logs first, so the error is recorded even when no view is attached; with a view, it stops
     * the loading state and shows the exception message.
     */
    protected void onError(Throwable throwable) {
        Timber.e(throwable);
        if (getView() == null) {
            return;
        }
        getView().showLoading(false);
        getView().showMessage(throwable.getMessage());
    }

    private void hideLoading() {
        if (getView() == null) {
            return;
        }
        getView().showLoading(false);
    }

    private void onBusEvent(Disposable disposable) {
    }

    protected abstract class ConsultRespCallback<T> implements Consumer<Resp<T>> {
        @Override
        public void accept(Resp<T> resp) throws Exception {
            // A detached view means the response is dropped: it is neither shown nor thrown.
            if (getView() == null) {
                return;
            }
            if (resp.isSuccessful()) {
                onSuccess(resp);
            } else {
                // Failure is signalled by throwing, so onSuccess only ever sees successful
                // responses.
                throw new RespException(resp);
            }
        }

        protected abstract void onSuccess(Resp<T> resp);
    }
}
