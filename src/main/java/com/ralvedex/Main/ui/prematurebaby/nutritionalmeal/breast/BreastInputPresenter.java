package com.ralvedex.Main.ui.prematurebaby.nutritionalmeal.breast;

import com.ralvedex.Main.data.model.ChildInfo;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * 保存一次母乳喂养（开始、结束时间和时长）；保存成功后清除本地的计时开始时间。
 */
public class BreastInputPresenter extends BasePresenter<BreastInputContract.View2>
        implements BreastInputContract.Presenter {

    @Inject
    public BreastInputPresenter(DataManager dataManager,
                                SchedulerProvider schedulerProvider,
                                CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void saveRecord() {
        String startTime = getView().getStartTime();
        addSubscription(getDataManager().addBreastFeeding(startTime, getView().getEndTime(), startTime,
                getView().getDurationHours()), new BaseSubscriber());
    }

    /**
     * 开始时间不能早于宝宝出生
     */
    @Override
    public void loadBirthTimestamp() {
        ChildInfo childInfo = getDataManager().getUserSession().getChildInfo();
        if (childInfo != null) {
            getView().setBirthTimestamp(childInfo.getChildBirthDay());
        }
    }

    private class BaseSubscriber extends ResponseSubscriber<Void> {
        @Override
        protected void success(Void data) {
            getDataManager().getUserSession().clearBreastStartTime();
            getView().onSaveSuccess();
        }
    }
}
