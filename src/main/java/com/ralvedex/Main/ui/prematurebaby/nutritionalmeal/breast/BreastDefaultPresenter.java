package com.ralvedex.Main.ui.prematurebaby.nutritionalmeal.breast;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * 开始计时：把当前时间作为这次哺乳的开始时间保存在本地。
 */
public class BreastDefaultPresenter extends BasePresenter<BreastDefaultContract.View2>
        implements BreastDefaultContract.Presenter {

    @Inject
    public BreastDefaultPresenter(DataManager dataManager,
                                  SchedulerProvider schedulerProvider,
                                  CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void startTiming() {
        long startTimestamp = System.currentTimeMillis();
        getDataManager().getUserSession().setBreastStartTime(startTimestamp);
        getView().onTimingStarted(startTimestamp);
    }
}
