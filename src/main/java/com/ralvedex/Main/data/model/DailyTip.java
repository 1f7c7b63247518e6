/*
 * Pairs a day number with a tip text and an age label; the special marker is not a constructor
 * argument.
 */
package com.ralvedex.Main.data.model;

public class DailyTip {
    private Integer days;
    private String tip;
    private String age;
    /**
     * special starts as false and changes only through setSpecial, which also accepts null, so
     * isSpecial can return null.
     */
    private Boolean special = false;

    public DailyTip(Integer days, String tip, String age) {
        this.days = days;
        this.tip = tip;
        this.age= age;
    }

    public String getAge() {
        return age;
    }

    public Integer getDays() {
        return days;
    }

    public String getTip() {
        return tip;
    }

    public Boolean isSpecial() {
        return special;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setDays(Integer days) {
        this.days = days;
    }

    public void setSpecial(Boolean special) {
        this.special = special;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
