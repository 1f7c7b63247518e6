/*
 * Runs the nutritional meal screen. Weight saves and day-record loads go through DataManager, and
 * WeightSubscriber and MealListSubscriber hand their results to the view. The child's birthday is
 * read straight from the user session and shown right away.
 */
package com.ralvedex.Main.ui.prematurebaby.nutritionalmeal;

import com.ralvedex.Main.repository.DataManager;
import timber.log.Timber;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.TimeUtils;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 类名含义:饮食记录
 */
public class NutritionalMealPresenter extends BasePresenter<NutritionalMealContract.View2> implements NutritionalMealContract.Presenter {

    @Inject
    public NutritionalMealPresenter(DataManager dataManager,
                                    SchedulerProvider schedulerProvider,
                                    CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void saveWeight(long date, float weight) {
        addSubscription(getDataManager().getDietAnalysisWeight(date, weight), new WeightSubscriber(this, weight));
    }

    @Override
    public void loadChildBirthDay() {
        // Read from the session on the calling thread, with no request made.
        long childBirthDay = getDataManager().getUserSession().getChildInfo().getChildBirthDay();
        getView().showBirthDay(childBirthDay);
    }

    @Override
    protected void showProgress(Disposable disposable) {
        // The base handling runs first, and then the view's loading indicator is always switched
        // off.
        super.showProgress(disposable);
        getView().showLoadingIndicator(false);
    }

    @Override
    public void loadDayRecords(long date) {//获取具体某一天的营养餐记录
        // A future date returns at once with no request and no view call, for example a timestamp
        // one day past the current clock.
        if (date > System.currentTimeMillis()) {
            return;
        }
        getView().showLoadingIndicator(true);
        Timber.d("myy" + TimeUtils.parseTimestamp2Date(date));
        addSubscription(getDataManager().getDayViewDecorator(date), new MealListSubscriber(this, date));
    }

}
