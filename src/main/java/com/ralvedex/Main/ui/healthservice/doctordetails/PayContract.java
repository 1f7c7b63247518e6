/*
 * Declares the payment screen's view and presenter pair: the presenter starts a payment and
 * verifies it, and the view shows payment info or verification info, or resets its payment state.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import android.content.Context;

import com.ralvedex.Main.data.model.PayInfo;
import com.ralvedex.Main.data.model.PayVerificationInfo;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

interface PayContract {

    interface PayView extends MvpView {
        void showPayInfo(PayInfo payInfo);

        void showVerificationInfo(PayVerificationInfo verificationInfo);

        /**
         * Called when the server marks a payment attempt as failed.
         */
        void resetPayState();

        Context getContext();
    }

    interface PayPresenter extends MvpPresenter<PayView> {
        void pay(String orderId, String servicePackId, String useCouponId, String doctorId, int payType);

        void verifyPayment(String orderCode, String orderNumber, String transactionNumber);
    }
}
