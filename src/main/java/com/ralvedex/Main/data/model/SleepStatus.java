/*
 * Records a sleep state as a flag, a start time held in a long and a resId string, each with a
 * plain getter and setter.
 */
package com.ralvedex.Main.data.model;

public class SleepStatus {

    private long startDate;
    private String resId;
    private boolean sleepFlag;

    public String getResId() {
        return resId;
    }

    public long getStartDate() {
        return startDate;
    }

    public boolean isSleepFlag() {
        return sleepFlag;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public void setSleepFlag(boolean sleepFlag) {
        this.sleepFlag = sleepFlag;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }
}
