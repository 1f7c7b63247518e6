/*
 * Loads the age-group list for the current view and routes the result to a subscriber that shows
 * it.
 */
package com.ralvedex.Main.ui.specialistvoice;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SpecialistVoiceListPresenter extends BasePresenter<SpecialistVoiceListContract.ListContractView> implements SpecialistVoiceListContract.ListContractPresenter {
    @Inject
    public SpecialistVoiceListPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(dataManager, schedulerProvider, mCompositeDisposable);
    }

    @Override
    public void getData() {
        // The category id and resource id are read from the view at call time, in that argument
        // order, so a later call picks up whatever ids the view returns then.
        addSubscription(getDataManager().getAgeGroupList2(getView().getCategoryId(), getView().getResId()), new SpecialistVoiceListSubscriber(this));
    }

}
