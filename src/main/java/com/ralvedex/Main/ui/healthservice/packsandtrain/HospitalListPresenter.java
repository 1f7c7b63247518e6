/*
 * Fetches one hospital-list page from the DataManager by page number and hands the result
 * unchanged to the attached view's showHospitalList. The DataManager, scheduler provider and
 * CompositeDisposable injected here go straight to BasePresenter.
 */
package com.ralvedex.Main.ui.healthservice.packsandtrain;

import com.ralvedex.Main.data.model.HospitalInfoList;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Loads the hospital list page by page.
 */
public class HospitalListPresenter extends BasePresenter<HospitalContract.View2> implements HospitalContract.Presenter {

    @Inject
    public HospitalListPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadHospitalList(int pageNo) {
        // The request is registered through addSubscription. Only success is overridden here, so
        // every other outcome follows ResponseSubscriber's own handling.
        addSubscription(getDataManager().getHospitalList2(pageNo), new ResponseSubscriber<HospitalInfoList>() {
            @Override
            protected void success(HospitalInfoList data) {
                getView().showHospitalList(data);
            }
        });
    }
}
