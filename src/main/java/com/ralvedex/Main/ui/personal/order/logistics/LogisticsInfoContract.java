/*
 * Pairs a view that displays one LogisticsInfo with a presenter that loads it by order id.
 */
package com.ralvedex.Main.ui.personal.order.logistics;

import com.ralvedex.Main.data.model.LogisticsInfo;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

/**
 * Contract of the shipment tracking screen.
 */
public interface LogisticsInfoContract {

    interface View extends MvpView {
        /**
         * The activity accepts null here and then reports itself empty.
         */
        void showLogisticsInfo(LogisticsInfo info);
    }

    interface Presenter extends MvpPresenter<View> {
        void loadLogisticsInfo(String orderId);
    }
}
