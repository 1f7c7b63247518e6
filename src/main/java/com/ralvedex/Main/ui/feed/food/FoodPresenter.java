/*
 * Presenter for the food page: on attach it shows the last food time kept in the user session, and
 * on submit it checks the time and the food before sending the record.
 */
package com.ralvedex.Main.ui.feed.food;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Resp;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.FeedRecordUtils;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Submits a complementary food record: time, food, photos and note.
 */
public class FoodPresenter extends BasePresenter<FoodContract.View2> implements FoodContract.Presenter {

    @Inject
    public FoodPresenter(DataManager dataManager,
                         SchedulerProvider schedulerProvider,
                         CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void attachView(FoodContract.View2 mvpView) {
        super.attachView(mvpView);
        // getView is used only after super.attachView has stored the view.
        getView().setTimestamp(FeedRecordUtils.supplementaryFoodLastFeedingTime(getDataManager().getUserSession()));
    }

    @Override
    public void submit() {
        if (!getView().isTimeValid()) {
            return;
        }
        String foodMaterial = getView().getFoodMaterial();
        // An empty food name stops the submit here with a prompt; the time check above returns
        // without a prompt of its own.
        if (StringUtils.isEmpty(foodMaterial)) {
            getView().showMessage(R.string.msg_input_food_material);
            return;
        }
        addSubscription(getDataManager().addFeedRecordBabyFood(getView().getTimeString(), foodMaterial,
                getView().getDescription(), getView().getInputText()), (Resp resp) -> {
            // Success closes the flow through onSubmitSuccess; failure shows the server's message
            // and leaves the form as it is.
            if (resp.isSuccessful()) {
                getView().onSubmitSuccess();
            } else {
                getView().showMessage(resp.getMessage());
            }
        });
    }
}
