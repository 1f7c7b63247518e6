/*
 * Chooses one of five home requests by category id and subscribes to it with a matching
 * subscriber, and every subscriber renders elements on the attached view.
 */
package com.ralvedex.Main.ui.specialistvoice;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SpecialistVoiceHomePresenter extends BasePresenter<SpecialistVoiceHomeContract.HomeContractView> implements SpecialistVoiceHomeContract.HomeContractPresenter {
    @Inject
    public SpecialistVoiceHomePresenter(DataManager dataManager, SchedulerProvider provider, CompositeDisposable disposables) {
        super(dataManager, provider, disposables);
    }

    /**
     * Only exact matches count. For example, categoryId 320002 reaches rearServiceHome2 with the
     * third subscriber and ignores resId, while an unlisted id such as 0 reaches
     * getSpecialVoiceHome2(resId).
     */
    @Override
    public void loadElements(String resId, int categoryId) {
        //判断最外层的请求接口
        if (categoryId == 303231) {
            addSubscription(getDataManager().growupTaskHome2(), new HomeListSubscriberFirst(this));
        } else if (categoryId == 320001) {
            addSubscription(getDataManager().maternityServiceHome2(), new HomeListSubscriberSecond(this));
        } else if (categoryId == 320002) {
            addSubscription(getDataManager().rearServiceHome2(), new HomeListSubscriberThird(this));
        } else if (categoryId == 315001) {
            // This branch and the fallback are the only ones that forward resId.
            addSubscription(getDataManager().getNewActivityHome2(resId), new HomeListSubscriberFourth(this));
        } else {
            addSubscription(getDataManager().getSpecialVoiceHome2(resId), new HomeListSubscriberFifth(this));
        }
    }


}
