package com.ralvedex.Main.ui.topic;

import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.ui.base.ListContract;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.JsonUtil;

import java.util.ArrayList;

/**
 * Converts raw JSON list items into element objects before handing the page to the view.
 */
class TopicListSubscriber extends BasePresenter<ListContract.ListResultView>.ResponseSubscriber<ListResp.ListBody<JsonObject>> {

    final TopicListPresenter presenter;

    TopicListSubscriber(TopicListPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override protected void success(ListResp.ListBody<JsonObject> t) {
        // A fresh body keeps the pager but replaces the JSON items with converted elements filled
        // in place.
        ListResp.ListBody body = new ListResp.ListBody<>();
        body.setDataList(new ArrayList<>());
        body.setPager(t.getPager());
        JsonUtil.turnJsontoElementList(body.getDataList(), t.getDataList());
        presenter.getView().showList(body);
    }
}
