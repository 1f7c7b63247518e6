/*
 * Page loader for the doctor team list. setId stores the category id, and each loadPage asks the
 * data manager for that page of the id and passes the reply body to the view's showList.
 */
package com.ralvedex.Main.ui.healthservice.doctorteam;

import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.base.ListContract;
import com.ralvedex.Main.util.rx.SchedulerProvider;
import com.ralvedex.Main.data.model.DoctorInfoForList;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Loads the doctor team pages of one category.
 */
public class DoctorteamListPresenter extends BasePresenter<ListContract.ListResultView> implements ListContract.ListLoader {

    /**
     * Category id sent with every page request; it is null until setId is called.
     */
    private String id;

    @Inject
    public DoctorteamListPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void loadPage(int pageNo) {
        // id is read when the request is built, so changing it later affects only later pages.
        addSubscription(getDataManager().getDoctorTeamList(pageNo, id), new ResponseSubscriber<ListResp.ListBody<DoctorInfoForList>>() {
            @Override
            protected void success(ListResp.ListBody<DoctorInfoForList> data) {
                getView().showList(data);
            }
        });
    }
}
