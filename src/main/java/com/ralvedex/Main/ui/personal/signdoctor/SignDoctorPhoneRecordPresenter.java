/*
 * Loads the user's phone records into a list view. loadList passes the caller's query builder to
 * the data manager and sends the response to a PhoneRecordSubscriber, which hands each page to the
 * view.
 */
package com.ralvedex.Main.ui.personal.signdoctor;

import com.ralvedex.Main.data.model.PhoneRecord;
import com.ralvedex.Main.data.remote.Params;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.ListPresenterImpl;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

class SignDoctorPhoneRecordPresenter extends ListPresenterImpl<PhoneRecord> {

    @Inject
    public SignDoctorPhoneRecordPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadList(Params.Builder builder) {
        // addSubscription pairs the request with its subscriber, and the subscriber reaches the
        // view through this presenter.
        addSubscription(getDataManager().getMyPhoneRecords(builder), new PhoneRecordSubscriber(this));

    }
}
