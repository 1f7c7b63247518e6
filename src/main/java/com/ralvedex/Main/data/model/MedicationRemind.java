/*
 * Extends BaseElement with a reminder kind kept as free text and an int clock count that reads 0
 * until setClockNumber runs.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.BaseElement;

public class MedicationRemind extends BaseElement {
    private String remindEnum;
    private int clockNumber;

    public int getClockNumber() {
        return clockNumber;
    }

    public String getRemindEnum() {
        return remindEnum;
    }

    public void setClockNumber(int clockNumber) {
        this.clockNumber = clockNumber;
    }

    public void setRemindEnum(String remindEnum) {
        this.remindEnum = remindEnum;
    }
}
