/*
 * Loads one page of hospital system messages from the DataManager and passes the ListBody of
 * SystemMessageElement unchanged to the view's showList. The dependencies are injected through the
 * constructor and handed to BasePresenter.
 */
package com.ralvedex.Main.ui.hospital;

import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.base.ListContract;
import com.ralvedex.Main.util.rx.SchedulerProvider;
import com.ralvedex.Main.data.model.SystemMessageElement;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Loads the hospital notice pages.
 */
public class HospitalNotificationPresenter extends BasePresenter<ListContract.ListResultView> implements ListContract.ListLoader {

    @Inject
    public HospitalNotificationPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadPage(int pageNo) {
        // The subscription is tracked through addSubscription with the CompositeDisposable held by
        // the base class. Only success is overridden here, so failures follow ResponseSubscriber's
        // own handling.
        addSubscription(getDataManager().getHospitalIntroSysInfoList2(pageNo), new ResponseSubscriber<ListResp.ListBody<SystemMessageElement>>() {
            @Override
            protected void success(ListResp.ListBody<SystemMessageElement> data) {
                getView().showList(data);
            }
        });
    }
}
