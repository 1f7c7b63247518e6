/*
 * Submits a free question made of a title, content and a picture url string, and passes a
 * successful response to the asking view.
 */
package com.ralvedex.Main.ui.healthservice.freequestion;

import com.ralvedex.Main.exception.RespException;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Submits a free question (title, content and uploaded picture urls).
 */
public class FreeQuestionSubmitPresenter extends BasePresenter<FreeAskContract.AskView>
        implements FreeAskContract.AskPresenter {

    @Inject
    public FreeQuestionSubmitPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void submitQuestion(String title, String content, String url) {
        addSubscription(getDataManager().addFreeQuestion(title, content, url), resp -> {
            // A result that arrives after the view has detached is dropped, and that includes
            // failures.
            if (!isViewAttached()) {
                return;
            }
            if (resp.isSuccessful()) {
                getView().onSubmitSuccess(resp);
            } else {
                // An unsuccessful response never reaches the view; it is thrown as a RespException
                // that carries the whole response.
                throw new RespException(resp);
            }
        });
    }
}
