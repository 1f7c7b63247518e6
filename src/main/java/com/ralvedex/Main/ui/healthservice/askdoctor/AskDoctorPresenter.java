/*
 * Loads one page of consultable doctors at a time and adapts the reply to the generic list view.
 * MyDoctorData already carries a pager and a data list. success copies both into a new
 * ListResp.ListBody, so showList receives the same shape as other list screens.
 */
package com.ralvedex.Main.ui.healthservice.askdoctor;

import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.base.ListContract;
import com.ralvedex.Main.util.rx.SchedulerProvider;
import com.ralvedex.Main.data.model.MyDoctorData;
import com.ralvedex.Main.data.model.MyDoctorInfo;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Loads the pages of doctors the user can ask.
 */
public class AskDoctorPresenter extends BasePresenter<ListContract.ListResultView> implements ListContract.ListLoader {

    @Inject
    public AskDoctorPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadPage(int pageNo) {
        addSubscription(getDataManager().getAskDoctorList2(pageNo), new ResponseSubscriber<MyDoctorData>() {
            @Override
            protected void success(MyDoctorData data) {
                // A fresh body is built for each page; pageNo is passed unchanged to
                // getAskDoctorList2.
                ListResp.ListBody<MyDoctorInfo> body = new ListResp.ListBody<>();
                body.setPager(data.getPager());
                body.setDataList(data.getDataList());
                getView().showList(body);
            }
        });
    }
}
