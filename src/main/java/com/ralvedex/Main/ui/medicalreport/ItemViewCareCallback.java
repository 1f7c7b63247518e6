/*
 * Delivers the physical examination schedule list fetched by ItemViewCarePresenter to that
 * presenter's view. Only the success path is handled here.
 */
package com.ralvedex.Main.ui.medicalreport;

import com.ralvedex.Main.data.model.ItemViewCareData;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.base.ListContract2;

class ItemViewCareCallback extends BasePresenter<ListContract2.ListView2<ItemViewCareData>>.ResponseSubscriber<ListResp.ListBody<ItemViewCareData>> {

    final ItemViewCarePresenter presenter;

    ItemViewCareCallback(ItemViewCarePresenter presenter) {
        // This enclosing-instance call is required because ResponseSubscriber is an inner class of
        // BasePresenter.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(ListResp.ListBody<ItemViewCareData> itemViewCareDataListBody) {
        presenter.getView().showList(itemViewCareDataListBody);
    }
}
