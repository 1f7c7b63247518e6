/*
 * Turns each payment action into a DataManager request and pairs it with a subscriber that passes
 * the response to the view.
 */
package com.ralvedex.Main.ui.knowledgebase.knowledgecharge;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class KnowledgePayPresenter extends BasePresenter<KnowledgePayContract.View> implements
    KnowledgePayContract.Presenter {
  // region : Component
  @Inject
  public KnowledgePayPresenter(DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable disposables) {
    super(dataManager, schedulerProvider, disposables);
  }

  // endregion

  @Override
  public void submitPay(String id, String type, String payType, String couponId) {
    // Verification data from this request reaches the view through showVerification.
    addSubscription(getDataManager().selectPayTypeForPayResource(id, type, payType, couponId), new VerificationSubscriber(this));
  }

  @Override
  public void verifyPay(String id, String type, String payType, String couponId) {
    // Passes a fixed 0 as the fifth argument; its result also ends in showVerification, through a
    // different subscriber class.
    addSubscription(getDataManager().selectPayTypeForFamilyDoctor(id, type, payType, couponId, 0), new PayStatusSubscriber(this));
  }

  @Override
  public void fetchPayStatus(String id, String payType) {
    // Only this call returns PayInfo, which reaches the view through showPayInfo.
    addSubscription(getDataManager().prePayForResourse2(id, payType), new PayInfoSubscriber(this));
  }
}
