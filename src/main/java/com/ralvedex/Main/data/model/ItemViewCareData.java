package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.BaseElement;

/**
 * One physical examination schedule entry. The date is BaseElement's time, the title its resDes.
 * status is "0" reserved, "1" examined, "-1" not examined, "-2" no reservation.
 */
public class ItemViewCareData extends BaseElement {

    /**
     * Kept as a string, so compare it with equals against "0", "1", "-1" or "-2".
     */
    private String status;

    /**
     * Alarm type passed to AlarmUtils; null means no reminder is set.
     */
    private String remindEnum;

    /**
     * Alarm id of the reminder.
     */
    private int clockNumber;

    public int getClockNumber() {
        return clockNumber;
    }

    /**
     * Returns BaseElement's content.
     */
    public String getContent() {
        return content;
    }

    public String getRemindEnum() {
        return remindEnum;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The int defaults to 0, so an id of 0 cannot be told apart from one that was never set.
     */
    public void setClockNumber(int clockNumber) {
        this.clockNumber = clockNumber;
    }

    /**
     * Passing null marks the entry as having no reminder.
     */
    public void setRemindEnum(String remindEnum) {
        this.remindEnum = remindEnum;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
