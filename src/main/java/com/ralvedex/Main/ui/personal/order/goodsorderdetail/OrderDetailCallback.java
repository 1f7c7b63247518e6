/*
 * Receives a loaded GoodOrderDetails and hands it to the presenter's attached view through
 * showOrderDetails, which then fills the detail screen.
 */
package com.ralvedex.Main.ui.personal.order.goodsorderdetail;

import com.ralvedex.Main.data.model.GoodOrderDetails;
import com.ralvedex.Main.ui.base.BasePresenter;

/**
 * 显示订单详情回调
 *
 */
class OrderDetailCallback extends BasePresenter<GoodsOrderDetailContract.View2>.ResponseSubscriber<GoodOrderDetails> {
    final GoodsOrderDetailPresenter presenter;

    OrderDetailCallback(GoodsOrderDetailPresenter presenter) {
        // This qualified super call makes the given presenter the enclosing BasePresenter of this
        // inner subscriber.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(GoodOrderDetails content) {
        presenter.getView().showOrderDetails(content);
    }
}
