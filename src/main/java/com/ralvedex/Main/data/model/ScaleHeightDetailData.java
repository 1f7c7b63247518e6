/*
 * Holds one finished height prediction: the child's name and sex, both parents' heights, count,
 * date and the result texts. Like ScaleDetailData it has only getters, so it is filled by
 * field-level deserialization.
 */
package com.ralvedex.Main.data.model;

/**
 * A finished height prediction from the history: the parents' heights, the result and guidance.
 */
public class ScaleHeightDetailData {
    private String childName;
    /**
     * A String rather than an enum, so whatever value the data carries is kept unchanged.
     */
    private String sex;
    /**
     * Whole numbers, so any fractional part in the source data is not kept here.
     */
    private int fatherHeight;
    private int motherHeight;
    private int count;
    private long date;
    private String result;
    private String resultDesc;
    private String guidance;

    public String getChildName() {
        return childName;
    }

    public String getSex() {
        return sex;
    }

    public int getFatherHeight() {
        return fatherHeight;
    }

    public int getMotherHeight() {
        return motherHeight;
    }

    public int getCount() {
        return count;
    }

    public long getDate() {
        return date;
    }

    public String getResult() {
        return result;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public String getGuidance() {
        return guidance;
    }
}
