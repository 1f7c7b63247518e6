/*
 * Loads records for an eng value and a year-month through DataManager, with RecordsSubscriber
 * delivering a TuoyuRecordResult to the view on success. handleError runs the base handling, logs
 * the throwable and calls showRecords with null.
 */
package com.ralvedex.Main.ui.tuoyu;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import timber.log.Timber;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class TuoyuRecordPresenter extends BasePresenter<TuoyuRecordContract.View2> implements TuoyuRecordContract.Presenter {

    @Inject
    public TuoyuRecordPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadRecords(String eng, String yearMonth) {
        addSubscription(getDataManager().getTuoyuRecordList2(eng, yearMonth), new RecordsSubscriber(this));
    }

    @Override
    protected void handleError(Throwable e) {
        super.handleError(e);
        Timber.e(e);
        // RecordsSubscriber always passes a newly built result, so null marks the failure path and
        // showRecords must handle it.
        getView().showRecords(null);
    }
}
