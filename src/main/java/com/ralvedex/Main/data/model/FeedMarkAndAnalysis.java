/*
 * Pairs a FeedMonitorMark with an AnalysisState so both travel as one value. The constructor sets
 * both, and either can be replaced later through its setter.
 */
package com.ralvedex.Main.data.model;

public class FeedMarkAndAnalysis {
    private FeedMonitorMark mFeedMonitorMark;
    private AnalysisState mAnalysisState;

    /**
     * Either argument may be null; nothing here checks.
     */
    public FeedMarkAndAnalysis(FeedMonitorMark feedMonitorMark, AnalysisState analysisState) {
        mFeedMonitorMark = feedMonitorMark;
        mAnalysisState = analysisState;
    }

    public AnalysisState getAnalysisState() {
        return mAnalysisState;
    }

    public FeedMonitorMark getFeedMonitorMark() {
        return mFeedMonitorMark;
    }

    public void setAnalysisState(AnalysisState analysisState) {
        mAnalysisState = analysisState;
    }

    public void setFeedMonitorMark(FeedMonitorMark feedMonitorMark) {
        mFeedMonitorMark = feedMonitorMark;
    }
}
