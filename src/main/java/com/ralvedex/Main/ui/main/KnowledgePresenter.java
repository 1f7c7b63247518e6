/*
 * Loads the knowledge home list and sends search requests for the knowledge view, with
 * KnowledgeListSubscriber and SearchSubscriber delivering the results. Any error runs the base
 * handling and then calls showKnowledge with null, so a failed search also reaches that method.
 */
package com.ralvedex.Main.ui.main;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class KnowledgePresenter extends BasePresenter<KnowledgeContract.View2> implements KnowledgeContract.Presenter {

    @Inject
    public KnowledgePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadKnowledgeList() {
        addSubscription(getDataManager().learnKnowledgeHome2(), new KnowledgeListSubscriber(this));
    }

    @Override
    public void searchKnowledge(String s, int ageId) {
        // The age id and the text go to addPraise in that order, with null as the third argument;
        // a success only calls onSearchSuccess.
        addSubscription(getDataManager().addPraise(ageId, s, null), new SearchSubscriber(this));
    }

    @Override
    protected void handleError(Throwable e) {
        super.handleError(e);
        // Null is the failure signal the contract documents for showKnowledge.
        getView().showKnowledge(null);
    }
}
