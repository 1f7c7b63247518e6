/*
 * Loads the picture data for one phone record. getData asks the attached view for the record id,
 * requests the data through DataManager, and lets PhoneRecordDataObserver deliver the result back
 * to the same view.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class PhoneRecordPresenter extends BasePresenter<PhoneRecordContract.PhoneRecordContractView>
                                  implements PhoneRecordContract.PhoneRecordContractPresenter{
    @Inject
    public PhoneRecordPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getData() {
        // Requires an attached view: the id is read from getView() synchronously, and a null view
        // would throw here before any request is made.
        String recordId = getView().getRecordId();
        addSubscription(getDataManager().getPhoneRecordPicInfo(recordId), new PhoneRecordDataObserver(this));
    }
}
