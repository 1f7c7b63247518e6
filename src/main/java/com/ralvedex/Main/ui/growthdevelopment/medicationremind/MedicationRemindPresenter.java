/*
 * Presenter for the reminder list. Each request takes an observable from the data manager and
 * hands it, with a subscriber that reports to the view, to BasePresenter's addSubscription.
 * Loading uses LoadRemindsSubscriber and deleting uses DeleteRemindSubscriber. Both reach the view
 * through getView.
 */
package com.ralvedex.Main.ui.growthdevelopment.medicationremind;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class MedicationRemindPresenter extends BasePresenter<MedicationRemindContract.View2> implements MedicationRemindContract.Presenter {

    @Inject public MedicationRemindPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadRemindList(int action) {
        addSubscription(getDataManager().getMedicationRemindList2(action), new LoadRemindsSubscriber(this));
    }
    @Override
    public void deleteRemind(String id) {
        addSubscription(getDataManager().deleteMedicationRemind2(id), new DeleteRemindSubscriber(this));
    }
}
