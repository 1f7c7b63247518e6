/*
 * Loads picture pages and the picture-type list through DataManager, each as its own subscription
 * whose subscriber pushes the parsed JSON to the view. handleError runs the base handling and then
 * logs the throwable, sending nothing to the view, unlike the learning and record presenters.
 */
package com.ralvedex.Main.ui.tuoyu;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import timber.log.Timber;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class TuoyuPicturePresenter extends BasePresenter<TuoyuPictureContract.View2> implements TuoyuPictureContract.Presenter {

    @Inject
    public TuoyuPicturePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadPictures(String typeKey, String orderKey, String startDate, String endDate, int pageNo) {
        addSubscription(getDataManager().getTuoyuPictureList(typeKey, orderKey, startDate, endDate, pageNo), new PicturesSubscriber(this));
    }

    @Override
    protected void handleError(Throwable e) {
        super.handleError(e);
        Timber.e(e);
    }

    @Override
    public void loadPictureList() {
        // Takes no arguments; the subscriber delivers the result to showPictureList rather than
        // showPictures.
        addSubscription(getDataManager().getPicTypeList2(), new PictureListSubscriber(this));
    }
}
