/*
 * Drives the specialist voice payment screen. Each public method pairs one DataManager request
 * with a subscriber that forwards the response to the view. Both pre-pay loads end in
 * View2.showPrePayInfo, and verifyPay ends in showVerification. Every request goes through the
 * inherited addSubscription together with its subscriber.
 */
package com.ralvedex.Main.ui.specialistvoice;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

public class SpecialistVoicePayPresenter extends BasePresenter<SpecialistVoicePayContract.View2>
    implements SpecialistVoicePayContract.Presenter {

  @Inject
  public SpecialistVoicePayPresenter(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public void loadPrePayInfo() {
    // Takes no arguments, because the DataManager builds the whole request itself.
    addSubscription(this.getDataManager().prePayForSpecialistVoiceBuyMonth(),
        new PrePayInfoSubscriber(this));
  }

  @Override
  public void verifyPay(String resId, String businessSource, String seriesId, String phoneNumber,
      String verificationCode, int originalPrice, String couponId) {
    addSubscription(this.getDataManager().selectPayTypeForPaySpecialistVoice(
        resId, businessSource, seriesId, phoneNumber, verificationCode, originalPrice,
        couponId),
        new PayVerificationSubscriber(this));
  }

  @Override
  public void loadVideoPrePayInfo(String phoneNumber, String deviceToken, String onlyId) {
    // VideoPrePayInfoSubscriber calls the same showPrePayInfo as loadPrePayInfo, so the view
    // cannot tell from the callback which load produced the data.
    addSubscription(this.getDataManager().prePayForSpecialistVoice2(
        phoneNumber, deviceToken, onlyId),
        new VideoPrePayInfoSubscriber(this));
  }
}
