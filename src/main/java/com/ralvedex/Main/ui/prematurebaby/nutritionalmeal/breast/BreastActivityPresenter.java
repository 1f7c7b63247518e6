package com.ralvedex.Main.ui.prematurebaby.nutritionalmeal.breast;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * 喂母乳页面：计时的开始时间保存在本地（AppPreferences 的 breastStartTime，0 表示没有在计时）。
 */
public class BreastActivityPresenter extends BasePresenter<BreastActivityContract.View2>
        implements BreastActivityContract.Presenter {

    @Inject
    public BreastActivityPresenter(DataManager dataManager,
                                   SchedulerProvider schedulerProvider,
                                   CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void checkTimingState() {
        long startTime = getDataManager().getUserSession().getBreastStartTime();
        getView().showLoadingIndicator(false);
        getView().onTimerStateChanged(startTime != 0, startTime);
    }

    /**
     * 还有未保存的计时（开始时间仍在本地）时，离开录入页前要询问是否保存
     */
    @Override
    public boolean isSaveRequired() {
        return getDataManager().getUserSession().getBreastStartTime() != 0;
    }
}
