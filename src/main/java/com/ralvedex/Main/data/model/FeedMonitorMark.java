/*
 * Holds an age label, a list of date strings and a weight for feed monitoring.
 */
package com.ralvedex.Main.data.model;

import java.util.List;

public class FeedMonitorMark {

    private String ageName;
    private List<String> dateList;
    private Float weight;

    public String getAgeName() {
        return ageName;
    }

    public List<String> getDateList() {
        return dateList;
    }

    public Float getWeight() {
        return weight;
    }

    public void setAgeName(String ageName) {
        this.ageName = ageName;
    }

    public void setDateList(List<String> dateList) {
        this.dateList = dateList;
    }

    /**
     * Takes a primitive float that is boxed into weight. getWeight therefore returns null until
     * this runs, and this setter cannot reset weight to null.
     */
    public void setWeight(float weight) {
        this.weight = weight;
    }
}
