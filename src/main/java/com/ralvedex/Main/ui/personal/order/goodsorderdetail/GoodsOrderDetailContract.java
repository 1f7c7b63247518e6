/*
 * Pairs the goods order detail presenter and view: the presenter loads or cancels an order by id,
 * and the view receives the loaded details or the cancel result.
 */
package com.ralvedex.Main.ui.personal.order.goodsorderdetail;

import com.ralvedex.Main.data.model.GoodOrderDetails;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

/**
 * 物品订单接口
 */

interface GoodsOrderDetailContract {
    /**
     * Both methods take the order id the screen received, even though the parameter is named
     * reservationId.
     */
    interface Presenter extends MvpPresenter<GoodsOrderDetailContract.View2> {
        /**
         * 加载订单详情
         */
        void loadOrderDetail(String reservationId);

        /**
         * 取消订单
         */
        void cancelOrder(String reservationId);
    }

    interface View2 extends MvpView{
        /**
         * 显示订单详情
         */
        void showOrderDetails(GoodOrderDetails details);

        /**
         * 显示取消结果
         */
        void showCancelSuccess(Object object);


    }
}
