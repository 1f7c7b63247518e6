/*
 * Loads a page of favorites and turns the raw records into BaseElement items through JsonUtil
 * before giving the view a list body carrying the server's pager. The view always gets a body with
 * a non-null list, even when the response or its data list is null.
 */
package com.ralvedex.Main.ui.personal.myfavorite;

import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.data.model.MyFavoriteData;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.ListPresenterImpl;
import com.ralvedex.Main.util.JsonUtil;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 我的收藏，按页加载；收藏项按 resType 转成对应的元素
 */
public class MyFavoritePresenter extends ListPresenterImpl<BaseElement> {

    @Inject
    public MyFavoritePresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    public void loadFavorites(int pageNo) {
        addSubscription(getDataManager().getMyFavorites(pageNo), new ResponseSubscriber<MyFavoriteData>() {
            @Override
            protected void success(MyFavoriteData data) {
                // A null response yields a body with no pager and an empty list, so showList still
                // runs, just with zero items.
                ListResp.ListBody<BaseElement> body = new ListResp.ListBody<>();
                List<BaseElement> elements = new ArrayList<>();
                if (data != null) {
                    body.setPager(data.getPager());
                    if (data.getDataList() != null) {
                        // Fills elements in place; which element type each record becomes is
                        // decided inside JsonUtil.
                        JsonUtil.turnJsontoElementList(elements, data.getDataList());
                    }
                }
                body.setDataList(elements);
                getView().showList(body);
            }
        });
    }
}
