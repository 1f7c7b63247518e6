/*
 * Fetches the height scale history for the view's patient and passes it to showHeightDetail.
 * loadDetail builds the request from the DataManager and registers it through addSubscription with
 * HeightDetailSubscriber. That subscriber's success is the only place the result reaches the view.
 */
package com.ralvedex.Main.ui.scale;

import com.ralvedex.Main.data.model.ScaleHeightDetailData;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ScaleHeightDetailPresenter extends BasePresenter<ScaleHeightDetailContract.View> implements ScaleHeightDetailContract.Presenter {

    @Inject
    public ScaleHeightDetailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadDetail() {
        // The patient id is taken from the view at call time, so the view has to be attached
        // before this is called.
        addSubscription(getDataManager().getScaleInfoHistoryForHeight2(getView().getPatientId()), new HeightDetailSubscriber());
    }

    class HeightDetailSubscriber extends ResponseSubscriber<ScaleHeightDetailData> {

        @Override
        protected void success(ScaleHeightDetailData data) {
            getView().showHeightDetail(data);
        }
    }
}
