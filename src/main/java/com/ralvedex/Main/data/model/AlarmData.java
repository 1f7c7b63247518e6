/*
 * Adds two alarm fields to BaseElement: an int clockNumber defaulting to 0, and remindEnum, kept
 * as a plain String rather than a Java enum.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.BaseElement;

/**
 * 闹钟提醒 数据
 */
public class AlarmData extends BaseElement{

    private int clockNumber;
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
