/*
 * Pairs a FeedStatisticsElement with a FeedMonitorMark as one value; both are set in the
 * constructor and can be replaced through setters.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.FeedStatisticsElement;

public class FeedMarkAndStatistics {

    private FeedStatisticsElement mFeedStatisticsElement;
    private FeedMonitorMark mFeedMonitorMark;

    /**
     * Takes the statistics first and the mark second, the reverse of FeedMarkAndAnalysis. The
     * argument types differ, so a swapped call fails to compile.
     */
    public FeedMarkAndStatistics(FeedStatisticsElement feedStatisticsElement, FeedMonitorMark feedMonitorMark) {
        mFeedStatisticsElement = feedStatisticsElement;
        mFeedMonitorMark = feedMonitorMark;
    }

    public FeedMonitorMark getFeedMonitorMark() {
        return mFeedMonitorMark;
    }

    public FeedStatisticsElement getFeedStatisticsElement() {
        return mFeedStatisticsElement;
    }

    public void setFeedMonitorMark(FeedMonitorMark feedMonitorMark) {
        mFeedMonitorMark = feedMonitorMark;
    }

    public void setFeedStatisticsElement(FeedStatisticsElement feedStatisticsElement) {
        mFeedStatisticsElement = feedStatisticsElement;
    }
}
