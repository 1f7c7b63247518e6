/*
 * Loads acography list pages for a list-result view. Each requested page number becomes a
 * DataManager request, and its result is delivered through an AcographyListSubscriber bound to
 * this presenter.
 */
package com.ralvedex.Main.ui.growthdevelopment.diagnosisrecord;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.base.ListContract;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

class AcographyRecordPresenter extends BasePresenter<ListContract.ListResultView>
        implements ListContract.ListLoader {

    @Inject
    public AcographyRecordPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                    CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadPage(int page) {
        addSubscription(getDataManager().getAcographyList2(page), new AcographyListSubscriber(this));
    }
}
