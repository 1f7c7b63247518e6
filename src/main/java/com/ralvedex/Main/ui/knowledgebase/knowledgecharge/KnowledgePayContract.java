/*
 * Declares the contract between the knowledge payment screen and its presenter: the presenter
 * starts three payment requests keyed by id and pay type, and the view receives verification data
 * or pay info back and supplies a Context.
 */
package com.ralvedex.Main.ui.knowledgebase.knowledgecharge;

import android.content.Context;

import com.ralvedex.Main.data.model.PayInfo;
import com.ralvedex.Main.data.model.PayVerificationInfo;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

interface KnowledgePayContract {
  interface Presenter extends MvpPresenter<View> {
    void submitPay(String id, String type, String payType, String couponId);

    void verifyPay(String id, String type, String payType, String couponId);

    void fetchPayStatus(String id, String payType);
  }

  interface View extends MvpView {
    void showVerification(PayVerificationInfo info);
    void showPayInfo(PayInfo info);

    /**
     * get context
     *
     * @return Context
     */
    Context getContext();
  }
}
