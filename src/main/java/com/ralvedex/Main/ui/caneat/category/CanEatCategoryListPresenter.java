/*
 * Loads pages of foods for the shared list screen. The activity sets resId, and optionally name,
 * before paging starts. Each loadPage call asks the data manager for that page and hands the
 * returned body to the attached view.
 */
package com.ralvedex.Main.ui.caneat.category;

import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.data.model.SpecificEatCategoryInfo;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.base.ListContract;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Loads the pages of foods of one category (resId), or of the foods matching a name.
 */
public class CanEatCategoryListPresenter extends BasePresenter<ListContract.ListResultView> implements ListContract.ListLoader {

    private String resId;
    /**
     * Null unless setName is called; it goes with resId on every page request.
     */
    private String name;

    @Inject
    public CanEatCategoryListPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                       CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void loadPage(int pageNo) {
        // resId and name are read when each request is made, so both setters must run before the
        // first page is asked for.
        addSubscription(getDataManager().getCanEatTwoLevel(resId, name, pageNo),
                new ResponseSubscriber<ListResp.ListBody<SpecificEatCategoryInfo>>() {
                    @Override
                    protected void success(ListResp.ListBody<SpecificEatCategoryInfo> body) {
                        getView().showList(body);
                    }
                });
    }
}
