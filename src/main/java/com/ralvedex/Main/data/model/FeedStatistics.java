package com.ralvedex.Main.data.model;

import java.util.List;

/**
 * One feeding type in the statistics: its title, how many times it was recorded and the
 * description lines shown under it.
 */
public class FeedStatistics {

    private String titleName;

    /**
     * A primitive int, so a count that was never set reads as 0.
     */
    private int feedingCount;

    /**
     * Stays null until setDesList is called; getDesList hands back this same list, not a copy.
     */
    private List<String> desList;

    public List<String> getDesList() {
        return desList;
    }

    public int getFeedingCount() {
        return feedingCount;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setDesList(List<String> desList) {
        this.desList = desList;
    }

    public void setFeedingCount(int feedingCount) {
        this.feedingCount = feedingCount;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }
}
