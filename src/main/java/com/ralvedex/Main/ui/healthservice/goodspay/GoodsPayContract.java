package com.ralvedex.Main.ui.healthservice.goodspay;

import android.content.Context;

import com.ralvedex.Main.data.model.PayInfo;
import com.ralvedex.Main.data.model.PayVerificationInfo;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

/**
 * Contract between the goods payment screen and its presenter.
 */
public interface GoodsPayContract {

    /**
     * The pay screen implements this; showPayVerification receives the reply of submitPay.
     */
    interface View2 extends MvpView {
        void showPayInfo(PayInfo payInfo);

        void showPayVerification(PayVerificationInfo verification);

        /**
         * Called once the pay request has finished loading.
         */
        void dismissLoading();

        Context getContext();
    }

    /**
     * amount is a string, so callers format the fen value themselves.
     */
    interface Presenter extends MvpPresenter<View2> {
        /**
         * Amount is in fen; couponId is "-1" without a coupon; redEnvelopFlag is 1 when the red
         * envelope is used.
         */
        void submitPay(String payType, String amount, String orderId, String couponId, int redEnvelopFlag);
    }
}
