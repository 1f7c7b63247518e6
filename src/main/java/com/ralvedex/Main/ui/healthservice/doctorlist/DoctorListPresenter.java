/*
 * Presenter for the doctor list contract. loadDoctorList fetches one page through the data manager
 * with the area, specialty and hospital filters and passes the result to showDoctorInfo.
 * likeDoctor sends a like and reports the list index back so the view can update that row. Both
 * run through addSubscription with a ResponseSubscriber whose success step makes only the shown
 * view call.
 */
package com.ralvedex.Main.ui.healthservice.doctorlist;

import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.DoctorInfoData;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Loads the doctor list pages and likes doctors.
 */
public class DoctorListPresenter extends BasePresenter<DoctorListContract.DoctorListContractView>
        implements DoctorListContract.DoctorListContractPresenter {

    @Inject
    public DoctorListPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadDoctorList(int pageNo, String areaId, String specialty, String hospital) {
        // The last argument marks specialty doctors only; the general list leaves it empty.
        addSubscription(getDataManager().getDoctorList(pageNo, areaId, specialty, hospital, ""),
                new ResponseSubscriber<DoctorInfoData>() {
                    @Override
                    protected void success(DoctorInfoData data) {
                        // The whole response body goes to the view unchanged.
                        getView().showDoctorInfo(data);
                    }
                });
    }

    @Override
    public void likeDoctor(String doctorId, int index) {
        // The index is not sent with the request; it is captured here only to tell the view which
        // row was liked.
        addSubscription(getDataManager().likeDoctor2(doctorId), new ResponseSubscriber<JsonObject>() {
            @Override
            protected void success(JsonObject data) {
                getView().onLikeSuccess(index);
            }
        });
    }
}
