package com.ralvedex.Main.ui.knowledgebase.reward;

import com.ralvedex.Main.data.model.PayVerificationInfo;
import com.ralvedex.Main.data.model.PreRewardInfo;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Tipping an expert: loads the expert and the pay methods, then asks the server to verify the pay
 * order before the payment starts.
 */
public class RewardPresenter extends BasePresenter<RewardContract.View> implements RewardContract.Presenter {

    @Inject
    public RewardPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                           CompositeDisposable compositeDisposable) {
        // Dependencies go straight to BasePresenter.
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadRewardInfo(String expertId, String type) {
        // Only the success path reaches the view. No other outcome calls back into it.
        addSubscription(getDataManager().prePayForGiveReward2(expertId, type),
                new ResponseSubscriber<PreRewardInfo>() {
                    @Override
                    protected void success(PreRewardInfo info) {
                        getView().showRewardInfo(info);
                    }
                });
    }

    /**
     * The DataManager method takes the pay type, the amount in fen, the expert id and the reward
     * type, in this order, whatever its parameter names say.
     */
    @Override
    public void verifyPay(String payType, String amount, String expertId, String type) {
        // Nothing is paid here. The verification result is handed to the view, which starts the
        // payment itself.
        addSubscription(getDataManager().selectPayTypeForGiveReward(payType, amount, expertId, type),
                new ResponseSubscriber<PayVerificationInfo>() {
                    @Override
                    protected void success(PayVerificationInfo info) {
                        getView().showVerification(info);
                    }
                });
    }
}
