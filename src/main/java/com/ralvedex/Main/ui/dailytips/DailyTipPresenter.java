/*
 * Presenter for the daily tips list. It passes its collaborators to BasePresenter, and loadTips
 * subscribes to the data manager's tip source, giving the resulting list to the view.
 */
package com.ralvedex.Main.ui.dailytips;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.dailytips.DailyTipContract.DailyTipContractPresenter;
import com.ralvedex.Main.ui.dailytips.DailyTipContract.DailyTipContractView;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class DailyTipPresenter extends BasePresenter<DailyTipContractView> implements DailyTipContractPresenter {

    @Inject
    public DailyTipPresenter(DataManager dataManager,
                             SchedulerProvider schedulerProvider,
                             CompositeDisposable compositeDisposable){
        super(dataManager,schedulerProvider,compositeDisposable);
    }
    @Override
    public void loadTips() {
        // The lambda calls getView() when the tips arrive, not when it subscribes, so it reaches
        // whichever view is attached at delivery time.
        addSubscription(getDataManager().getDailyTips(), dailyTips -> getView().showTips(dailyTips));
    }
}
