/*
 * Loads learning data for a category and date through DataManager and reports the outcome to the
 * attached view. The request is registered with addSubscription, a TuoyuLearningSubscriber
 * receives the successful response, and handleError covers the failure path by sending null to the
 * view.
 */
package com.ralvedex.Main.ui.tuoyu;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import timber.log.Timber;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class TuoyuLearningPresenter extends BasePresenter<TuoyuLearningContract.View2> implements TuoyuLearningContract.Presenter {

    @Inject
    public TuoyuLearningPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadLearningData(String category, String date) {
        // The subscriber is given this presenter so its success callback can reach getView().
        addSubscription(getDataManager().getTuoyuLearningList2(category, date), new TuoyuLearningSubscriber(this));
    }

    @Override
    protected void handleError(Throwable e) {
        super.handleError(e);
        Timber.e(e);
        // Success always passes a freshly built JSONObject, so null here is what lets the view
        // tell a failed load apart; showLearningData must accept it.
        getView().showLearningData(null);
    }
}
