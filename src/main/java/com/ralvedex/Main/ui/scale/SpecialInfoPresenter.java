/*
 * Loads special scale info for a given id and key and hands it to the view's showSpecialInfo
 * through SpecialInfoSubscriber. Unlike ScaleTypePresenter, which fixes the key at 0, this
 * presenter lets callers choose the key.
 */
package com.ralvedex.Main.ui.scale;

import com.ralvedex.Main.data.model.ScaleSpecialInfo;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SpecialInfoPresenter extends BasePresenter<SpecialInfoContract.View> implements SpecialInfoContract.Presenter {

    @Inject
    public SpecialInfoPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadSpecialInfo(String id, int key) {
        // Both arguments go to the DataManager unchanged. The view is touched only in the
        // subscriber's success.
        addSubscription(getDataManager().getScaleSpecialInfo2(id, key), new SpecialInfoSubscriber());
    }

    class SpecialInfoSubscriber extends ResponseSubscriber<ScaleSpecialInfo> {

        @Override
        protected void success(ScaleSpecialInfo data) {
            getView().showSpecialInfo(data);
        }
    }
}
