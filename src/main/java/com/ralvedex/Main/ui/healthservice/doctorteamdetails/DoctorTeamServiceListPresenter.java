/*
 * Loads a doctor team's service history one page at a time. The activity sets the team id once,
 * then each loadPage call requests that page for the stored id and passes the returned list body
 * straight to the attached list view.
 */
package com.ralvedex.Main.ui.healthservice.doctorteamdetails;

import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.base.ListContract;
import com.ralvedex.Main.util.rx.SchedulerProvider;
import com.ralvedex.Main.data.model.Element.BaseElement;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Loads the service history pages of one doctor team.
 */
public class DoctorTeamServiceListPresenter extends BasePresenter<ListContract.ListResultView> implements ListContract.ListLoader {

    /**
     * Set by the activity before any page is loaded; if it is never set, every request goes out
     * with null.
     */
    private String doctorTeamId;

    @Inject
    public DoctorTeamServiceListPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    public void setDoctorTeamId(String doctorTeamId) {
        this.doctorTeamId = doctorTeamId;
    }

    @Override
    public void loadPage(int pageNo) {
        // Only the page number changes between calls, and the team id is read at call time, so
        // every page belongs to the same team.
        addSubscription(getDataManager().getDoctorTeamServiceHistory(pageNo, doctorTeamId), new ResponseSubscriber<ListResp.ListBody<BaseElement>>() {
            @Override
            protected void success(ListResp.ListBody<BaseElement> data) {
                getView().showList(data);
            }
        });
    }
}
