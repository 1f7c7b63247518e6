/*
 * Presenter for the profile screen. It passes its dependencies to BasePresenter, and
 * loadDoctorInfo subscribes a DoctorInfoSubscriber to the data manager's detail request for the
 * given id.
 */
package com.ralvedex.Main.ui.doctorvf;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.doctorvf.DoctorInfoContract.DoctorInfoContractPresenter;
import com.ralvedex.Main.ui.doctorvf.DoctorInfoContract.DoctorInfoContractView;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class DoctorInfoPresenter extends BasePresenter<DoctorInfoContractView> implements DoctorInfoContractPresenter {
    @Inject
    public DoctorInfoPresenter(DataManager dataManager,
                                SchedulerProvider schedulerProvider,
                                CompositeDisposable compositeDisposable){
        super(dataManager,schedulerProvider,compositeDisposable);
    }
    @Override
    public void loadDoctorInfo(String id) {
        // The subscriber keeps this presenter and reaches the view through it when the request
        // succeeds.
        addSubscription(getDataManager().getDeptCoreStaffDetail(id),new DoctorInfoSubscriber(this));
    }

}
