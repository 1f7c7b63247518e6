package com.ralvedex.Main.ui.personal.order;

import com.ralvedex.Main.data.model.PayInfo;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

/**
 * Contract of the order detail screen: load the order and cancel it.
 */
public interface OrderDetailContract {

    interface View extends MvpView {
        /**
         * Receives the order returned by the server. The view keeps it for later pay taps.
         */
        void showOrderDetail(PayInfo payInfo);

        /**
         * Called once the cancel succeeds; the view then closes.
         */
        void showCancelSuccess();
    }

    interface Presenter extends MvpPresenter<View> {
        void loadOrderDetail(String orderId);

        void cancelOrder(String orderId);
    }
}
