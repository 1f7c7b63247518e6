/*
 * Fetches one page of comments as raw JSON objects, converts them with JsonUtil into BaseElement
 * items, and gives the view a list body that carries the server's pager and the converted items.
 */
package com.ralvedex.Main.ui.personal.comment;

import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.ListPresenterImpl;
import com.ralvedex.Main.util.JsonUtil;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 我的评论，按页加载；评论按 resType 转成对应的元素
 */
public class MyCommentListPresenter extends ListPresenterImpl<BaseElement> {

    @Inject
    public MyCommentListPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    public void loadComments(int pageNo) {
        addSubscription(getDataManager().getMyCommentList(pageNo), new ResponseSubscriber<ListResp.ListBody<JsonObject>>() {
            @Override
            protected void success(ListResp.ListBody<JsonObject> data) {
                // A fresh body is built on every success, so the view always gets a non-null list.
                // If data is null, the view gets an empty list and no pager.
                ListResp.ListBody<BaseElement> body = new ListResp.ListBody<>();
                List<BaseElement> elements = new ArrayList<>();
                if (data != null) {
                    body.setPager(data.getPager());
                    if (data.getDataList() != null) {
                        // The conversion appends into elements. Which element type each item
                        // becomes is decided inside JsonUtil.
                        JsonUtil.turnJsontoElementList(elements, data.getDataList());
                    }
                }
                body.setDataList(elements);
                getView().showList(body);
            }
        });
    }
}
