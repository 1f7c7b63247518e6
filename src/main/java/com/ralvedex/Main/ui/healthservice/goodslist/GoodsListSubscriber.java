/*
 * Delivers a successful goods-list response from the presenter's subscription to the attached
 * view's showGoodsList, passing the data unchanged, null included.
 */
package com.ralvedex.Main.ui.healthservice.goodslist;

import com.ralvedex.Main.data.model.GoodsListData;
import com.ralvedex.Main.ui.base.BasePresenter;

class GoodsListSubscriber
        extends BasePresenter<GoodsListContract.GoodsListView>.ResponseSubscriber<GoodsListData> {

    final GoodsListPresenterImpl presenter;

    GoodsListSubscriber(GoodsListPresenterImpl presenter) {
        // ResponseSubscriber is an inner class of BasePresenter, so this qualified super call
        // makes the given presenter its enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(GoodsListData data) {
        presenter.getView().showGoodsList(data);
    }

}
