/*
 * Loads the scale detail history for the patient the view names and hands the result back to that
 * view. loadDetail reads the id, asks the DataManager for the request and registers it with
 * DetailSubscriber, whose success shows the data.
 */
package com.ralvedex.Main.ui.scale;

import com.ralvedex.Main.data.model.ScaleDetailData;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ScaleDetailPresenter extends BasePresenter<ScaleDetailContract.View> implements ScaleDetailContract.Presenter {

    @Inject
    public ScaleDetailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadDetail() {
        // The patient id is read from the view at the moment of the call, so the view must be set
        // before loadDetail runs.
        addSubscription(getDataManager().getScaleInfoHistory2(getView().getPatientId()), new DetailSubscriber());
    }

    class DetailSubscriber extends ResponseSubscriber<ScaleDetailData> {

        @Override
        protected void success(ScaleDetailData data) {
            getView().showDetail(data);
        }
    }
}
