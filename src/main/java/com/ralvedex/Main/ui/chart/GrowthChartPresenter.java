/*
 * Loads the growth chart detail for the attached view and says whether the session has the family
 * doctor service. loadChartDetail reads its four query values from the view and hands the response
 * to a DetailSubscriber, which shows the result through showChartDetail.
 */
package com.ralvedex.Main.ui.chart;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.data.model.ConfigData;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class GrowthChartPresenter extends BasePresenter<GrowthChartContract.View>
        implements GrowthChartContract.Presenter {
    @Inject
    public GrowthChartPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadChartDetail() {
        // Arguments go in the order gender, standard type, chart type, age month, not in the order
        // the contract declares the getters.
        addSubscription(getDataManager().getGrowthChartWithStandard(getView().getChildGender(),
                getView().getStandardType(), getView().getChartType(), getView().getChildAgeMonth()), new DetailSubscriber(this));
    }

    @Override
    public boolean isFamilyDoctor() {
        ConfigData configData = getDataManager().getUserSession().getConfigData();
        // With no config data in the session the answer is false instead of a lookup on null.
        return configData == null ? false : configData.getServiceStatus().isFamilydoctor();
    }
}
