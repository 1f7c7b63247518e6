/*
 * Starts the network requests behind the specialist consultation screen. Each load method asks
 * DataManager for an observable and registers it through addSubscription, together with a callback
 * that forwards the result to the attached SpecialistContract.View. Three of the methods feed
 * showList with one page of items; the fourth only triggers showActionSuccess.
 */
package com.ralvedex.Main.ui.specialty;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.data.remote.Params;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SpecialistConsultPresenter extends BasePresenter<SpecialistContract.View>
        implements SpecialistContract.Presenter {

    @Inject
    public SpecialistConsultPresenter(DataManager dataManager,
                                      SchedulerProvider schedulerProvider,
                                      CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadHighRiskDoctors(int pageNo) {
        addSubscription(getDataManager().getMyGrowthDoctor(pageNo),
                new HighRiskDoctorCallback(this));
    }

    @Override
    public void loadDoctorInfos(int pageNo) {
        // The three null arguments and the string "1" go to getDoctorList as fixed values; only
        // the page number changes between calls.
        addSubscription(getDataManager().getDoctorList(pageNo, null, null, null, "1"),
                new DoctorInfoCallback(this));
    }

    @Override
    public void loadPhoneRecords(int pageNo) {
        // Phone records are requested through a Params builder that carries the page number, with
        // isDoctorTeamOrder fixed to false.
        addSubscription(getDataManager().getMyPhoneRecords(Params.getParamsBuilder()
                        .pageNo(pageNo)
                        .isDoctorTeamOrder(false)),
                new PhoneRecordCallback(this));
    }

    @Override
    public void loadDoctorDetail(String doctorTeamId) {
        // Sends the team id to likeDoctor2. The reply content is discarded, and the view only
        // receives showActionSuccess.
        addSubscription(getDataManager().likeDoctor2(doctorTeamId),
                new ActionSuccessCallback(this));
    }
}
