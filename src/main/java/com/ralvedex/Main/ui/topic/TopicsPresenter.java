package com.ralvedex.Main.ui.topic;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class TopicsPresenter extends BasePresenter<TopicsContract.TopicsViewContract>
        implements TopicsContract.TopicsPresenterContract {
    @Inject public TopicsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                   CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadElements(String centerType) {
        // The category list goes to TopicsSubscriber; errors go to handleError.
        addSubscription(getDataManager().getTopTopicMenu(centerType), new TopicsSubscriber(this));
    }

    @Override protected void handleError(Throwable e) {
        super.handleError(e);
    }
}
