/*
 * Loads a ScaleSpecialResult in one of two ways and shows it on the view. loadResultById fetches a
 * result by id. loadSpecialResult submits an id and key and shows what the DataManager returns.
 * Each path has its own subscriber class, but both success handlers do the same thing.
 */
package com.ralvedex.Main.ui.scale;

import com.ralvedex.Main.data.model.ScaleSpecialResult;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ScaleSpecialResultPresenter extends BasePresenter<ScaleSpecialResultContract.View> implements ScaleSpecialResultContract.Presenter {

    @Inject
    public ScaleSpecialResultPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadResultById(String id) {
        addSubscription(getDataManager().getScaleSpecialResult2(id), new ResultByIdSubscriber());
    }

    @Override
    public void loadSpecialResult(String id, String key) {
        // Unlike loadResultById, this goes through the submit call and passes the key along with
        // the id.
        addSubscription(getDataManager().addScaleSpecialSubmit2(id, key), new SpecialResultSubscriber());
    }

    class SpecialResultSubscriber extends ResponseSubscriber<ScaleSpecialResult> {

        @Override
        protected void success(ScaleSpecialResult data) {
            getView().showSpecialResult(data);
        }
    }

    class ResultByIdSubscriber extends ResponseSubscriber<ScaleSpecialResult> {

        @Override
        protected void success(ScaleSpecialResult data) {
            getView().showSpecialResult(data);
        }
    }
}
