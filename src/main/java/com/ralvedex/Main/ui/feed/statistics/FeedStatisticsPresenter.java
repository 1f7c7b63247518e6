/*
 * Passes each yyyy-MM-dd date straight to the data manager and forwards a successful answer to the
 * view. Statistics and marks use separate subscribers, so each answer goes to its own view method,
 * showStatistics or showMonitorMark. Any other outcome is left to the inherited
 * ResponseSubscriber.
 */
package com.ralvedex.Main.ui.feed.statistics;

import com.ralvedex.Main.data.model.Element.FeedStatisticsElement;
import com.ralvedex.Main.data.model.FeedCalendar;
import com.ralvedex.Main.data.model.FeedMonitorMark;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Loads a day's feeding statistics and the month's record marks.
 */
public class FeedStatisticsPresenter extends BasePresenter<FeedStatisticsContract.View2>
        implements FeedStatisticsContract.Presenter {

    @Inject
    public FeedStatisticsPresenter(DataManager dataManager,
                                   SchedulerProvider schedulerProvider,
                                   CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadStatistics(String date) {
        addSubscription(getDataManager().getDietRecordStatisticsList(date), new StatisticsSubscriber());
    }

    @Override
    public void loadMonitorMark(String date) {
        // Marks are always requested for the feeding calendar type, whatever screen asks.
        addSubscription(getDataManager().getFeedGrowthMonitorMark(date, FeedCalendar.FEEDING), new MarkSubscriber());
    }

    private class StatisticsSubscriber extends ResponseSubscriber<FeedStatisticsElement> {
        @Override
        protected void success(FeedStatisticsElement data) {
            getView().showStatistics(data);
        }
    }

    private class MarkSubscriber extends ResponseSubscriber<FeedMonitorMark> {
        @Override
        protected void success(FeedMonitorMark data) {
            getView().showMonitorMark(data);
        }
    }
}
