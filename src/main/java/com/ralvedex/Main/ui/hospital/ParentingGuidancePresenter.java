/*
 * Loads one page of hospital push articles from the DataManager and forwards the ListBody of
 * KnowledgeNormalElement unchanged to the view's showList. Constructor-injected dependencies go
 * straight to BasePresenter.
 */
package com.ralvedex.Main.ui.hospital;

import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.base.ListContract;
import com.ralvedex.Main.util.rx.SchedulerProvider;
import com.ralvedex.Main.data.model.Element.KnowledgeNormalElement;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Loads the hospital parenting guidance pages.
 */
public class ParentingGuidancePresenter extends BasePresenter<ListContract.ListResultView> implements ListContract.ListLoader {

    @Inject
    public ParentingGuidancePresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadPage(int pageNo) {
        // addSubscription ties the request to the base class's CompositeDisposable. Only the
        // success callback is written here; every other result is left to ResponseSubscriber.
        addSubscription(getDataManager().getHospitalIntroPushInfoList2(pageNo), new ResponseSubscriber<ListResp.ListBody<KnowledgeNormalElement>>() {
            @Override
            protected void success(ListResp.ListBody<KnowledgeNormalElement> data) {
                getView().showList(data);
            }
        });
    }
}
