/*
 * Handles the result of a cancel-order request: on success it passes the response content straight
 * to the attached view through showCancelSuccess.
 */
package com.ralvedex.Main.ui.personal.order.goodsorderdetail;

import com.ralvedex.Main.ui.base.BasePresenter;

/**
 * 取消订单回调
 *
 */
class CancelOrderCallback extends BasePresenter<GoodsOrderDetailContract.View2>.ResponseSubscriber<Object> {
    final GoodsOrderDetailPresenter presenter;

    CancelOrderCallback(GoodsOrderDetailPresenter presenter) {
        // ResponseSubscriber is an inner class of BasePresenter, so this qualified super call
        // makes the given presenter its enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(Object content) {
        presenter.getView().showCancelSuccess(content);
    }
}
