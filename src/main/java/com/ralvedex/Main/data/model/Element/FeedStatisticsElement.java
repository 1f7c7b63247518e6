/*
 * Pairs an age label with its list of FeedStatistics. It extends neither BaseElement nor
 * Parcelable. Both fields are null until their setters run, and the setter stores the list
 * reference as given.
 */
package com.ralvedex.Main.data.model.Element;

import com.ralvedex.Main.data.model.FeedStatistics;

import java.util.List;

public class FeedStatisticsElement {
    private String ageName;
    private List<FeedStatistics> recordSumInfoDto;

    public String getAgeName() {
        return ageName;
    }

    public void setAgeName(String ageName) {
        this.ageName = ageName;
    }

    public List<FeedStatistics> getRecordSumInfoDto() {
        return recordSumInfoDto;
    }

    public void setRecordSumInfoDto(List<FeedStatistics> recordSumInfoDto) {
        this.recordSumInfoDto = recordSumInfoDto;
    }
}
