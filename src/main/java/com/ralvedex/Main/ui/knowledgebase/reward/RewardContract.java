/*
 * Declares the two sides of the tipping screen: the view receives the pre-payment info and the
 * verified order, and the presenter loads that info and sends the chosen pay type with the amount
 * as RewardActivity passes it, in fen.
 */
package com.ralvedex.Main.ui.knowledgebase.reward;

import com.ralvedex.Main.data.model.PayVerificationInfo;
import com.ralvedex.Main.data.model.PreRewardInfo;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

/**
 * View and presenter pair for tipping an expert.
 */
interface RewardContract {

    interface View extends MvpView {

        void showRewardInfo(PreRewardInfo info);

        void showVerification(PayVerificationInfo info);
    }

    interface Presenter extends MvpPresenter<View> {

        void loadRewardInfo(String expertId, String type);

        void verifyPay(String payType, String amount, String expertId, String type);
    }
}
