package com.ralvedex.Main.ui.doctorvf;

import com.ralvedex.Main.d.GrowthRepository;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.doctorvf.DoctorInfoContract.DoctorInfoContractPresenter;
import com.ralvedex.Main.ui.doctorvf.DoctorInfoContract.DoctorInfoContractView;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.a_2;

import javax.inject.Inject;

/**
 * Fetches one staff member's detail by id and passes it to the view through DoctorInfoSubscriber.
 */
public class DoctorInfoPresenter extends BasePresenter<DoctorInfoContractView> implements DoctorInfoContractPresenter {
    @Inject
    public DoctorInfoPresenter(GrowthRepository dataManager,
                                SchedulerProvider schedulerProvider,
                                a_2 compositeDisposable){
        super(dataManager,schedulerProvider,compositeDisposable);
    }
    @Override
    public void loadDoctorInfo(String id) {
        // The subscriber holds this presenter so it can reach the view on success.
        addSubscription(getDataManager().getDeptCoreStaffDetail2(id),new DoctorInfoSubscriber(this));
    }

}
