/*
 * Loads pages of high-risk home questionnaires for a ListContract.ListResultView. loadPage
 * requests one page from DataManager, and QuestionnaireListCallback passes the result to the
 * view's showList.
 */
package com.ralvedex.Main.ui.specialty;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.base.ListContract;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SpecialtyTabPresenter
        extends BasePresenter<ListContract.ListResultView>
        implements ListContract.ListLoader {
    @Inject
    public SpecialtyTabPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                 CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadPage(int page) {
        // The page number goes to DataManager unchanged, and this presenter keeps no paging state
        // of its own.
        addSubscription(getDataManager().getHighRiskHomeQuestionnaire(page), new QuestionnaireListCallback(this));
    }
}
