/*
 * Loads question-answer items, either the stored history or a keyword search, and passes each list
 * to the attached view. Errors go to the inherited handleError.
 */
package com.ralvedex.Main.ui.healthservice.intelligentanswer;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class NewIntelligentAnswerPresenter extends BasePresenter<IntelligentAnswerContract2.View2> implements IntelligentAnswerContract2.Presenter {

    @Inject
    public NewIntelligentAnswerPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadQuestions() {
        // The view is looked up when the list arrives, not when the request is made.
        addSubscription(getDataManager().getAskQuestionAnswerHistory2(), list -> {
            getView().showQuestions(list);
        }, this::handleError);
    }

    @Override
    public void searchQuestions(String keyword) {
        // Same flow as loadQuestions, but the request is keyed by the search keyword.
        addSubscription(getDataManager().getAskQuestionAnswer(keyword), list -> {
            getView().showQuestions(list);
        }, this::handleError);
    }
}
