/*
 * Presenter for the specialty tab bar: loadTabs requests the tab types from DataManager, and
 * TabTypesSubscriber passes the returned list to the view's showTabs.
 */
package com.ralvedex.Main.ui.specialty;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

public class SpecialtyTabPresenter2 extends BasePresenter<TabContract.View> implements TabContract.Presenter {
    @Inject
    public SpecialtyTabPresenter2(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadTabs() {
        // The subscriber holds this presenter so its success callback can reach the attached view.
        addSubscription(getDataManager().getSpecialtyType2(), new TabTypesSubscriber(this));
    }

}
