package com.ralvedex.Main.ui.childcareproblem;

import com.ralvedex.Main.data.model.ChildcareProblem;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.data.remote.Params;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.ListPresenterImpl;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Loads pages of parenting questions and praises one of them.
 */
public class ChildcareProblemPresenter extends ListPresenterImpl<ChildcareProblem> {

    @Inject
    public ChildcareProblemPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                     CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadList(Params.Builder builder) {
        // The builder's parameters are sent as built, and each page goes to the view unchanged.
        addSubscription(getDataManager().getParentingProblems(builder),
                new ResponseSubscriber<ListResp.ListBody<ChildcareProblem>>() {
                    @Override
                    protected void success(ListResp.ListBody<ChildcareProblem> body) {
                        getView().showList(body);
                    }
                });
    }

    /**
     * On success the question's praise count goes up by one and the list is drawn again.
     */
    public void praise(ChildcareProblem problem, Runnable onPraised) {
        // The row's own resType and resId identify what is praised.
        addSubscription(getDataManager().addPraise(problem.resType, problem.resId, null),
                new ResponseSubscriber<Void>() {
                    @Override
                    protected void success(Void data) {
                        // The row is updated in place instead of reloading, so scroll position and
                        // loaded pages stay. A count of 7 becomes 8.
                        problem.setPraiseFlag(true);
                        problem.setPraiseCount(problem.getPraiseCount() + 1);
                        // Runs after the row is updated, so the redraw shows the new flag and
                        // count.
                        onPraised.run();
                    }
                });
    }
}
