/*
 * Loads one page of hospital videos from the DataManager and forwards the ListBody of VideoElement
 * unchanged to the view's showList. Constructor-injected dependencies go straight to
 * BasePresenter.
 */
package com.ralvedex.Main.ui.hospital.media;

import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.base.ListContract;
import com.ralvedex.Main.util.rx.SchedulerProvider;
import com.ralvedex.Main.data.model.Element.VideoElement;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Loads the hospital video pages.
 */
public class HospitalVideoListPresenter extends BasePresenter<ListContract.ListResultView> implements ListContract.ListLoader {

    @Inject
    public HospitalVideoListPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadPage(int pageNo) {
        // The request is tracked through addSubscription. Only success is handled here; other
        // outcomes are left to ResponseSubscriber.
        addSubscription(getDataManager().getHospitalVideoList2(pageNo), new ResponseSubscriber<ListResp.ListBody<VideoElement>>() {
            @Override
            protected void success(ListResp.ListBody<VideoElement> data) {
                getView().showList(data);
            }
        });
    }
}
