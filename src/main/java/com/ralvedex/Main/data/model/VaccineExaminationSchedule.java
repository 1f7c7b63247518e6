/*
 * Extends BaseElement with a reminder value held as a String and an int clockNumber; both are
 * stored as given, and clockNumber is 0 until set.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.BaseElement;

public class VaccineExaminationSchedule extends BaseElement{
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
