package com.ralvedex.Main.ui.prematurebaby.individualizedguidance;

import com.ralvedex.Main.data.model.IndividualizedGuidance;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.data.remote.Params;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.ListPresenterImpl;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * 早产儿的个性化指导列表
 */
public class PrematureIndGuidanceListPresenter extends ListPresenterImpl<IndividualizedGuidance> {

    @Inject
    public PrematureIndGuidanceListPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                             CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadList(Params.Builder builder) {
        addSubscription(getDataManager().getPrematureIndividualizedGuidance(builder),
                new ResponseSubscriber<ListResp.ListBody<IndividualizedGuidance>>() {
                    @Override
                    protected void success(ListResp.ListBody<IndividualizedGuidance> body) {
                        getView().showList(body);
                    }
                });
    }
}
