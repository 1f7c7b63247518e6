/*
 * Declares the refund-detail screen. The view shows loaded refund data and hears of completed
 * actions. The presenter loads that data and cancels a refund.
 */
package com.ralvedex.Main.ui.personal.order.refund;

import com.ralvedex.Main.data.model.ReFundData;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public interface ReFundContract {

    interface View2 extends MvpView {

        void showRefundData(ReFundData data);

        void onActionSuccess();

    }

    interface Presenter extends MvpPresenter<View2> {

        void loadRefundData(String resId);

        void cancelRefund(String refundId);

    }
}
