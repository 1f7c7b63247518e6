package com.ralvedex.Main.ui.childcareproblem;

import com.ralvedex.Main.data.model.ChildcareProDetail;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Loads a question with its answer: a doctor's answer, or an automatic answer when the question was
 * linked from the intelligent answers.
 */
public class ChildcareProblemDetailPresenter extends BasePresenter<ChildcareProblemDetailContract.View>
        implements ChildcareProblemDetailContract.Presenter {

    @Inject
    public ChildcareProblemDetailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                           CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadDetail(String id, boolean intelligent) {
        // The flag picks the source; both give the same ChildcareProDetail shape to the view.
        addSubscription(intelligent ? getDataManager().getIntelligentDetail(id) : getDataManager().getQuestionDetail2(id),
                new ResponseSubscriber<ChildcareProDetail>() {
                    @Override
                    protected void success(ChildcareProDetail detail) {
                        // A null detail is passed on as is, and the view keeps showing an empty
                        // page.
                        getView().showDetail(detail);
                    }
                });
    }

    @Override
    public void praise(String id, int resType) {
        // Only success reaches the view, so a failed request leaves the shown count unchanged.
        addSubscription(getDataManager().addPraise(resType, id, null), new ResponseSubscriber<Void>() {
            @Override
            protected void success(Void data) {
                getView().onPraised();
            }
        });
    }
}
