/*
 * Serves the user's free question list. loadProblemsByType fetches one page of the user's own
 * parenting questions and shows it through showProblems. loadProblems sends a praise for one
 * question and then reports that question's list position through showProblemRemoved.
 */
package com.ralvedex.Main.ui.healthservice.freequestion;

import com.ralvedex.Main.data.model.ChildcareProblem;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Loads the user's free questions page by page and praises a question.
 */
public class FreeQuestionListPresenter extends BasePresenter<FreeQuestionContract.FreeQuestionView>
        implements FreeQuestionContract.FreeQuestionPresenter {

    @Inject
    public FreeQuestionListPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadProblemsByType(int pageNo) {
        // The request takes only the page number, so nothing but paging changes between calls.
        addSubscription(getDataManager().getMyParentingProblems(pageNo),
                new ResponseSubscriber<ListResp.ListBody<ChildcareProblem>>() {
                    @Override
                    protected void success(ListResp.ListBody<ChildcareProblem> data) {
                        getView().showProblems(data);
                    }
                });
    }

    @Override
    public void loadProblems(Integer resType, String resId, int position) {
        // The third praise argument is always an empty string. The position is captured by the
        // subscriber and echoed back on success, so the view knows which row to update.
        addSubscription(getDataManager().addPraise(resType, resId, ""), new ResponseSubscriber<Void>() {
            @Override
            protected void success(Void data) {
                getView().showProblemRemoved(position);
            }
        });
    }
}
