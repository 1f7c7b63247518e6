/*
 * Serves the personal info view. Parent info comes from a request through ParentInfoSubscriber,
 * while child info and the open user's phone number are read straight from the session and shown
 * at once.
 */
package com.ralvedex.Main.ui.main;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ParentInfoPresenter extends BasePresenter<PersonalInfoContract.PersonalInfoView> implements
        PersonalInfoContract.PersonalInfoPresenter {
    @Inject
    public ParentInfoPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void requestParentInfo() {
        addSubscription(getDataManager().getParentsInformation2(), new ParentInfoSubscriber(this));
    }

    @Override
    public void requestChildInfo() {
        // No request is made, so the view gets whatever the session holds at this moment.
        getView().showChildInfo(getDataManager().getUserSession().getChildInfo(),
                getDataManager().getUserSession().getOpenUser().getPhonenumber());
    }

}
