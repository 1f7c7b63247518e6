package com.ralvedex.Main.data.model;

/**
 * A day that has medication records.
 */
public class RecordDateBean {
    /**
     * A primitive long that reads 0 when never set; there is no setter.
     */
    private long date;

    public long getDate() {
        return date;
    }
}
