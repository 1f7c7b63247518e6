/*
 * Declares the pay screen's presenter and view. The presenter fetches pay info and submits
 * payments, and the view shows pay info, receives the verification and supplies a Context.
 */
package com.ralvedex.Main.ui.personal.vip;

import android.content.Context;

import com.ralvedex.Main.data.model.PayInfo;
import com.ralvedex.Main.data.model.PayVerificationInfo;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

interface VipPayContract {

    interface Presenter extends MvpPresenter<View> {

        void requestPayInfo();

        /**
         * payWay is a pay-type key. amount and orderId travel as strings, and subject may be
         * empty.
         */
        void pay(String payWay, String amount, String orderId, String subject);
    }

    interface View extends MvpView {

        void showPayInfo(PayInfo payInfo);

        void showVerification(PayVerificationInfo verification);

        Context getContext();
    }
}
