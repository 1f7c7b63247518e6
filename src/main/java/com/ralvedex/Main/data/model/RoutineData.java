/*
 * Holds the four starting values of the routine check form. All four are strings, so height and
 * weight are neither parsed nor range-checked here, and each stays null until set.
 */
package com.ralvedex.Main.data.model;

/**
 * Initial values of the routine check record form.
 */
public class RoutineData {
    /**
     * 身高（cm）
     */
    private String height;
    /**
     * 体重（kg）
     */
    private String weight;
    /**
     * 例行体检日期 yyyy-MM-dd
     */
    private String checkDate;
    /**
     * 备注
     */
    private String remark;

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getCheckDate() {
        return checkDate;
    }

    /**
     * Stored as given; nothing here checks that it follows the yyyy-MM-dd pattern.
     */
    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
