/*
 * Result object holding one long request date, given to the constructor and replaceable later via
 * the setter.
 */
package com.ralvedex.Main.event;

public class UpdateDietResult {
    private long mRequestDate;

    public UpdateDietResult(long requestDate) {
        mRequestDate = requestDate;
    }

    public long getRequestDate() {
        return mRequestDate;
    }

    public void setRequestDate(long requestDate) {
        mRequestDate = requestDate;
    }
}
