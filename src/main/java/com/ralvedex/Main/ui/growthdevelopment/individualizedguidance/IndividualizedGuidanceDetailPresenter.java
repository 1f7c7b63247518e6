package com.ralvedex.Main.ui.growthdevelopment.individualizedguidance;

import com.ralvedex.Main.data.model.GuidanceDetail;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class IndividualizedGuidanceDetailPresenter extends BasePresenter<IndividualizedGuidanceDetailContract.View>
        implements IndividualizedGuidanceDetailContract.Presenter {

    @Inject
    public IndividualizedGuidanceDetailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                                 CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadGuidanceDetail(String id) {
        addSubscription(getDataManager().getIndividuationGuidanceDetail(id), new ResponseSubscriber<GuidanceDetail>() {
            @Override
            protected void success(GuidanceDetail detail) {
                getView().showGuidanceDetail(detail);
            }
        });
    }
}
