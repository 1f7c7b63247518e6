/*
 * Sends a search request through the DataManager and turns the JSON answer into a DataListResult
 * for the attached view. Each call to search starts its own request with the given keyword, page
 * and type.
 */
package com.ralvedex.Main.ui.search;

import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.DataListResult;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * 调用 doSearch，把返回的 {"pager", "dataList"} 转成元素列表交给页面。
 */
public class SearchPresenter extends BasePresenter<SearchContract.View> implements SearchContract.Presenter {

    @Inject
    public SearchPresenter(DataManager dataManager,
                           SchedulerProvider schedulerProvider,
                           CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void search(String keyword, int pageNo, String type) {
        // doSearch2 的参数依次为关键字、页码、搜索类型
        addSubscription(getDataManager().doSearch2(keyword, pageNo, type), new ResponseSubscriber<JsonObject>() {
            @Override
            protected void success(JsonObject data) {
                getView().showResult(new DataListResult(data));
            }
        });
    }
}
