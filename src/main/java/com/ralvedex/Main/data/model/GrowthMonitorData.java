/*
 * Holds a growth monitoring summary: head circumference, height and weight as NormalMinMax values,
 * eating, sleep and sport as strings, and a list of calendar strings. It has accessors only, so
 * nothing parses the strings or checks the measurement values.
 */
package com.ralvedex.Main.data.model;

import java.util.List;

public class GrowthMonitorData {

    private String eating;
    /**
     * The three NormalMinMax fields stay null until set, so callers must check them before reading
     * their contents.
     */
    private NormalMinMax headCircumference;
    private NormalMinMax height;
    private String sleepTime;
    private String sportTime;
    private NormalMinMax weight;
    /**
     * Has no initializer, so getCalendarList returns null until setCalendarList is called.
     */
    private List<String> calendarList;

    public List<String> getCalendarList() {
        return calendarList;
    }

    public String getEating() {
        return eating;
    }

    public NormalMinMax getHeadCircumference() {
        return headCircumference;
    }

    public NormalMinMax getHeight() {
        return height;
    }

    public String getSleepTime() {
        return sleepTime;
    }

    public String getSportTime() {
        return sportTime;
    }

    public NormalMinMax getWeight() {
        return weight;
    }

    public void setCalendarList(List<String> calendarList) {
        this.calendarList = calendarList;
    }

    public void setEating(String eating) {
        this.eating = eating;
    }

    public void setHeadCircumference(NormalMinMax headCircumference) {
        this.headCircumference = headCircumference;
    }

    public void setHeight(NormalMinMax height) {
        this.height = height;
    }

    public void setSleepTime(String sleepTime) {
        this.sleepTime = sleepTime;
    }

    public void setSportTime(String sportTime) {
        this.sportTime = sportTime;
    }

    public void setWeight(NormalMinMax weight) {
        this.weight = weight;
    }
}
