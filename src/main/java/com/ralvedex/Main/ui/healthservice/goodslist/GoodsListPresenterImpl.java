/*
 * Loads a page of goods for the attached view. loadGoodsList subscribes a new GoodsListSubscriber
 * to the DataManager request through BasePresenter.addSubscription, and that subscriber hands a
 * successful response to the view's showGoodsList.
 */
package com.ralvedex.Main.ui.healthservice.goodslist;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class GoodsListPresenterImpl extends BasePresenter<GoodsListContract.GoodsListView>
        implements GoodsListContract.GoodsListPresenter {
    @Inject
    public GoodsListPresenterImpl(DataManager dataManager,
            SchedulerProvider schedulerProvider, CompositeDisposable disposable) {
        super(dataManager, schedulerProvider, disposable);
    }

    @Override
    public void loadGoodsList(int pageNo, String doctorId, boolean scanDoctorIdFlag) {
        // Each call builds its own subscriber bound to this presenter, so every page request has
        // its own delivery path.
        addSubscription(getDataManager().getGoodsList2(pageNo, doctorId, scanDoctorIdFlag),
                new GoodsListSubscriber(this));
    }

}
