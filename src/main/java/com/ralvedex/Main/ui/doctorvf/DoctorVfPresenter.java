package com.ralvedex.Main.ui.doctorvf;

import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.DataListResult;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Loads the "more doctors" pages: the department core staff, shown as element rows.
 */
public class DoctorVfPresenter extends BasePresenter<DoctorListMoreContract.DoctorListMoreContractView>
        implements DoctorListMoreContract.DoctorListMoreContractPresenter {

    @Inject
    public DoctorVfPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * resType and resId only match the contract's signature; the request uses pageNo alone.
     */
    @Override
    public void loadList(int pageNo, int resType, String resId) {
        // Every "more doctors" entry (304232/233/238) lists the same core staff pages.
        addSubscription(getDataManager().getDeptCoreStaffList(pageNo), new ResponseSubscriber<JsonObject>() {
            @Override
            protected void success(JsonObject data) {
                // The parsed result goes to the view directly, without being turned into a
                // ListBody.
                getView().showResult(new DataListResult(data));
            }
        });
    }
}
