/*
 * Fetches data for the dictionary screen through DataManager. Each request is registered through
 * addSubscription with a ResponseSubscriber whose success method hands the body's data list to the
 * attached view. loadCategories fetches the first-level categories, and loadEntries fetches the
 * entries of one category id. Only the data list is passed on; paging info in the body is dropped.
 */
package com.ralvedex.Main.ui.parentingdictionary;

import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.data.model.ParentingDictionaryCategory;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Loads the dictionary's first-level categories and the entries of one category.
 */
public class ParentingDictionaryPresenter extends BasePresenter<ParentingDictionaryContract.View>
        implements ParentingDictionaryContract.Presenter {

    /**
     * All three dependencies are passed unchanged to BasePresenter, which the methods below reach
     * through getDataManager and addSubscription.
     */
    @Inject
    public ParentingDictionaryPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                        CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadCategories() {
        addSubscription(getDataManager().getParentingDictionaryOneLevelList2(),
                new ResponseSubscriber<ListResp.ListBody<ParentingDictionaryCategory>>() {
                    @Override
                    protected void success(ListResp.ListBody<ParentingDictionaryCategory> body) {
                        // getDataList may be null; showCategories replaces null with an empty
                        // list.
                        getView().showCategories(body.getDataList());
                    }
                });
    }

    @Override
    public void loadEntries(String categoryId) {
        addSubscription(getDataManager().getRightCategoryData2(categoryId),
                new ResponseSubscriber<ListResp.ListBody<ParentingDictionaryCategory>>() {
                    @Override
                    protected void success(ListResp.ListBody<ParentingDictionaryCategory> body) {
                        // The category id is passed through as given, and a null data list reaches
                        // showEntries, which shows an empty pane.
                        getView().showEntries(body.getDataList());
                    }
                });
    }
}
