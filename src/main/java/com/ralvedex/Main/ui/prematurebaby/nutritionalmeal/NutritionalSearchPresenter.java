/*
 * Runs nutrition searches through DataManager for a given center type and query, and
 * SearchSubscriber passes each successful result list to the list view.
 */
package com.ralvedex.Main.ui.prematurebaby.nutritionalmeal;

import com.ralvedex.Main.data.model.Element.NutritionalSearchElement;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.ListPresenterImpl;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * 营养餐列表搜索功能
 * <p>
 * {@link NutritionalSearchActivity}
 */
public class NutritionalSearchPresenter extends ListPresenterImpl<NutritionalSearchElement> {

    @Inject
    public NutritionalSearchPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    /**
     * The query is sent as given: the activity trims it for the keyboard search action but not
     * when loading a page.
     */
    public void searchNutrition(String centerType, String query) {
        addSubscription(getDataManager().getLatestNutrientDietSearchList2(centerType, query), new SearchSubscriber(this));
    }


}
