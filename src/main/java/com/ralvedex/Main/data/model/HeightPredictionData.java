/*
 * Holds the inputs for a height prediction: the child's name and sex and both parents' heights,
 * all as strings, filled by the four-argument constructor or by setters.
 */
package com.ralvedex.Main.data.model;

public class HeightPredictionData {
    private String childName;
    /**
     * Heights are kept as text, so no numeric parsing or range check happens here; callers that
     * convert them must handle empty or non-numeric values.
     */
    private String fatherHeight;
    private String motherHeight;
    private String sex;

    public String getChildName() {
        return childName;
    }

    public String getFatherHeight() {
        return fatherHeight;
    }

    public String getMotherHeight() {
        return motherHeight;
    }

    public String getSex() {
        return sex;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public void setFatherHeight(String fatherHeight) {
        this.fatherHeight = fatherHeight;
    }

    public void setMotherHeight(String motherHeight) {
        this.motherHeight = motherHeight;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Leaves all four fields null.
     */
    public HeightPredictionData(){
        super();
    }
    /**
     * The parameter order (father, mother, sex, name) differs from the field order, and all four
     * are Strings, so a swapped argument compiles without error.
     */
    public HeightPredictionData(String fatherHeight, String motherHeight, String sex,String childName) {
        this.fatherHeight = fatherHeight;
        this.motherHeight = motherHeight;
        this.sex = sex;
        this.childName=childName;
    }
}
