/*
 * Reads the hospital configuration from the user session held by the data manager and pushes its
 * auxiliary-record flag to the view, synchronously and without any network call.
 */
package com.ralvedex.Main.ui.medicalreport;

import com.ralvedex.Main.data.model.ConfigData;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class AuxiliaryRecordPresenter extends BasePresenter<AuxiliaryRecordContract.View2> implements AuxiliaryRecordContract.Presenter {

    @Inject
    public AuxiliaryRecordPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void checkAuxiliaryRecordEnabled() {
        ConfigData configData = getDataManager().getUserSession().getConfigData();
        // If the session has no config data or no hospital config, the view is left untouched and
        // keeps whatever enabled state it already shows.
        if (configData != null && configData.getHospitalConfig() != null){
            getView().setAuxiliaryRecordEnabled(configData.getHospitalConfig().isAppAuxiliaryRecordEnabled());
        }
    }
}
