/*
 * Loads the food categories from DataManager.getEatCategory and hands their list to the attached
 * view, passing null when the response body itself is null.
 */
package com.ralvedex.Main.ui.caneat;

import com.ralvedex.Main.data.model.EatCategory;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Loads the food categories of the "can eat" home.
 */
public class CanEatPresenter extends BasePresenter<CanEatContract.View> implements CanEatContract.Presenter {

    @Inject
    public CanEatPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                           CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadCategories() {
        // Tracked with addSubscription; only the success path is handled here.
        addSubscription(getDataManager().getEatCategory(), new ResponseSubscriber<ListResp.ListBody<EatCategory>>() {
            @Override
            protected void success(ListResp.ListBody<EatCategory> body) {
                // A null body becomes a null list, which showCategories turns into an empty grid.
                getView().showCategories(body == null ? null : body.getDataList());
            }
        });
    }
}
