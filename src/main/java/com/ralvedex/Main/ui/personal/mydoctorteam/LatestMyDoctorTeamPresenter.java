/*
 * Fetches one page of the user's doctor teams using the given parameter builder and passes the
 * returned page body to the view.
 */
package com.ralvedex.Main.ui.personal.mydoctorteam;

import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.data.model.MyDoctorInfo;
import com.ralvedex.Main.data.remote.Params;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.ListPresenterImpl;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * 我的医生团队列表，按页加载
 */
public class LatestMyDoctorTeamPresenter extends ListPresenterImpl<MyDoctorInfo> {

    @Inject
    public LatestMyDoctorTeamPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadList(Params.Builder builder) {
        addSubscription(getDataManager().getMyDoctorTeams2(builder), new ResponseSubscriber<ListResp.ListBody<MyDoctorInfo>>() {
            @Override
            protected void success(ListResp.ListBody<MyDoctorInfo> data) {
                // The body is passed on unchanged; empty-list handling is left to showList.
                getView().showList(data);
            }
        });
    }
}
