/*
 * Event carrying one long request date, set in the constructor and changeable afterwards through
 * its setter.
 */
package com.ralvedex.Main.event;

public class UpdateDietRecordEvent {
    private long mRequestDate;

    public UpdateDietRecordEvent(long requestDate) {
        mRequestDate = requestDate;
    }

    public long getRequestDate() {
        return mRequestDate;
    }

    public void setRequestDate(long requestDate) {
        mRequestDate = requestDate;
    }
}
