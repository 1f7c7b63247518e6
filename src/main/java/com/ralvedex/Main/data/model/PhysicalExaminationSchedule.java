/*
 * Adds to the BaseElement fields an int clock number, 0 when unset, and a remind type kept as free
 * text.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.BaseElement;

public class PhysicalExaminationSchedule extends BaseElement {
    private int clockNumber;
    /**
     * A plain String, not an enum type, so any text passes the setter unchecked.
     */
    private String remindEnum;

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
