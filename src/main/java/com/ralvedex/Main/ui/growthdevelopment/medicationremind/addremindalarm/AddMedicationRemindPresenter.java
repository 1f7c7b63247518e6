package com.ralvedex.Main.ui.growthdevelopment.medicationremind.addremindalarm;

import com.ralvedex.Main.data.model.MedicationRemind;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * 新增提醒调 addRemind，修改提醒调 updateRemind，成功后把保存的提醒交给页面
 */
public class AddMedicationRemindPresenter extends BasePresenter<AddMedicationRemindContract.View>
        implements AddMedicationRemindContract.Presenter {

    @Inject
    public AddMedicationRemindPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void addRemind(long remindTime, String remindType, String description) {
        addSubscription(getDataManager().addRemind(remindTime, remindType, description), new SaveSubscriber());
    }

    @Override
    public void updateRemind(String id, long remindTime, String remindType, String description) {
        addSubscription(getDataManager().updateRemind(id, remindTime, remindType, description), new SaveSubscriber());
    }

    private class SaveSubscriber extends ResponseSubscriber<MedicationRemind> {
        @Override
        protected void success(MedicationRemind remind) {
            getView().onRemindSaved(remind);
        }
    }
}
