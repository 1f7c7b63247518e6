/*
 * Declares the roles on the specialist voice payment screen: the presenter starts the pre-pay and
 * verification requests, and the view receives their results.
 */
package com.ralvedex.Main.ui.specialistvoice;

import com.ralvedex.Main.data.model.PayVerificationInfo;
import com.ralvedex.Main.data.model.VoiceVideoPrePayInfo;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public interface SpecialistVoicePayContract {

  interface View2 extends MvpView {
    void showPrePayInfo(VoiceVideoPrePayInfo voiceVideoPrePayInfo);

    void showVerification(PayVerificationInfo verificationInfo);
  }

  interface Presenter extends MvpPresenter<View2> {
    void loadPrePayInfo();

    /**
     * originalPrice is the only int argument, and the presenter forwards every argument to the
     * data layer unchanged.
     */
    void verifyPay(String resId, String businessSource, String seriesId, String phoneNumber, String verificationCode, int originalPrice, String couponId);

    void loadVideoPrePayInfo(String phoneNumber, String deviceToken, String onlyId);
  }
}
