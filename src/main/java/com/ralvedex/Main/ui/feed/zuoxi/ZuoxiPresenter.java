/*
 * Loads a day's routine through the data manager and hands it to the view. On save it sends the
 * date and the list back. The view gets onSaveSuccess only from the success path of the save
 * subscriber.
 */
package com.ralvedex.Main.ui.feed.zuoxi;

import com.google.gson.Gson;
import com.ralvedex.Main.data.model.ZuoXiData;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Loads a day's routine (time ranges and what the child did) and saves the ticked states.
 */
public class ZuoxiPresenter extends BasePresenter<ZuoxiContract.View2> implements ZuoxiContract.Presenter {

    @Inject
    public ZuoxiPresenter(DataManager dataManager,
                          SchedulerProvider schedulerProvider,
                          CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadLifeBeat(String currentDate) {
        addSubscription(getDataManager().getChildLifeBeat(currentDate), new LifeBeatSubscriber());
    }

    /**
     * The whole list goes back as JSON, each entry with its state.
     */
    @Override
    public void saveLifeBeat(ZuoXiData data) {
        // Only currentDate and dataList are sent, and the list goes as a single JSON string. A new
        // Gson is built on each save.
        addSubscription(getDataManager().addChildLifeBeat(data.currentDate, new Gson().toJson(data.dataList)),
                new SaveSubscriber());
    }

    private class LifeBeatSubscriber extends ResponseSubscriber<ZuoXiData> {
        @Override
        protected void success(ZuoXiData data) {
            getView().showLifeBeat(data);
        }
    }

    private class SaveSubscriber extends ResponseSubscriber<Void> {
        @Override
        protected void success(Void data) {
            getView().onSaveSuccess();
        }
    }
}
