/*
 * Loads one page of voices using the view's category id, resource id and sort key, and delivers
 * the page body through a dedicated subscriber.
 */
package com.ralvedex.Main.ui.specialistvoice;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SpecialistVoicePagePresenter extends BasePresenter<SpecialistVoicePageContract.PageContractView> implements SpecialistVoicePageContract.PageContractPresenter {
    @Inject
    public SpecialistVoicePagePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(dataManager, schedulerProvider, mCompositeDisposable);
    }

    @Override
    public void loadPage(int page) {
        // All three view values are read fresh on each call, so a changed sort key takes effect on
        // the next loadPage. The page number is forwarded as given, with no range check.
        addSubscription(getDataManager().getSpecialVoiceList2(
                getView().getCategoryId(), getView().getResId(), getView().getSortKey(), page
        ), new SpecialistVoicePageSubscriber(this));
    }
}
