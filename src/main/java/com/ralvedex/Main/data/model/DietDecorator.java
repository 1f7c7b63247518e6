package com.ralvedex.Main.data.model;

import java.util.List;

/**
 * The days of a month that have diet records.
 */
public class DietDecorator {
    /**
     * Day numbers within the month; null when the reply has no list.
     */
    private List<Integer> dataList;

    public List<Integer> getDataList() {
        return dataList;
    }
}
