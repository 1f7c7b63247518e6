/*
 * Presenter for the dial-waiting screen, built with the shared DataManager, scheduler provider and
 * disposable container. Its nested ResultObserver turns a Resp into one of three outcomes: success
 * data, an explicit "fail" answer, or a thrown RespException for anything else. A subclass only
 * has to implement the two callbacks.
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

public class ConsultPresenter extends BasePresenter<DialWaitingContract.View2> implements DialWaitingContract.Presenter{
    @Inject
    public ConsultPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void saveDialTime(String weekDay, String dateTime, String dataStr) {

    }

    /**
     * Inner class, so getView() refers to the enclosing presenter's view.
     */
    protected abstract class ResultObserver<T> implements Consumer<Resp<T>> {

        @Override
        public void accept(Resp<T> resp) throws Exception {
            // The response is dropped when no view is attached, so neither callback runs after the
            // view goes away.
            if (getView() == null) {
                return;
            }
            if (resp.isSuccessful()) {
                onSuccess(resp.getData());
            } else if ("fail".equals(resp.getRtn().getHead().getValue())) {
                onFailure(resp);
            } else {
                // Any status that is neither success nor "fail" is thrown, so it reaches the
                // subscription's error path rather than onFailure.
                throw new RespException(resp);
            }
        }

        protected abstract void onSuccess(T data);

        protected abstract void onFailure(Resp<T> resp);
    }
}
