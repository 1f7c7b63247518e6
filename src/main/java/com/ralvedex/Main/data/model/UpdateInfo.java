/*
 * Serializable holder for a child's profile and visit data: text fields for name, birthday, sex, a
 * referral address and the visit, plus boxed Double values for current height and weight and both
 * parents' heights. Every accessor reads or writes one field directly, with no parsing, unit
 * handling or validation. Because the class implements Serializable, its fields define the
 * serialized form, so renaming or retyping one changes what earlier serialized copies can restore.
 */
package com.ralvedex.Main.data.model;

import java.io.Serializable;

public class UpdateInfo implements Serializable {

    /**
     * name : string	宝宝姓名
     * birthday : string	出生日期
     * sex : string	性别
     * referralUrl : string	转诊二维码
     * currentHeight :	身高
     * currentWeight :	体重
     * fatherHeight ： 父亲身高
     * motherHeight ： 母亲身高
     * physicalMeasurementDate : 测量日期
     * visitingReason : string	到访原因
     * visitingDate : string	到访日期
     * visitingDateStrForAppShow : string	到访日期appStrForShow
     */

    private String name;
    /**
     * Dates such as birthday, visitingDate and physicalMeasurementDate are kept as Strings, so no
     * format is checked here and any comparison must parse them first.
     */
    private String birthday;
    private String sex;
    private String referralUrl;
    private String visitingReason;
    private String visitingDate;
    /**
     * A separate string for display, set independently of visitingDate; nothing here keeps the two
     * in step.
     */
    private String visitingDateStrForAppShow;
    private String physicalMeasurementDate;
    /**
     * Measurements are boxed Double, so null means not recorded; unboxing an unset one into a
     * double throws NullPointerException.
     */
    private Double currentHeight;
    private Double currentWeight;
    private Double fatherHeight;
    private Double motherHeight;

    public String getBirthday() {
        return birthday;
    }

    /**
     * Returns the boxed value exactly as stored, with no conversion or rounding.
     */
    public Double getCurrentHeight() {
        return currentHeight;
    }

    public Double getCurrentWeight() {
        return currentWeight;
    }

    public Double getFatherHeight() {
        return fatherHeight;
    }

    public Double getMotherHeight() {
        return motherHeight;
    }

    public String getName() {
        return name;
    }

    public String getPhysicalMeasurementDate() {
        return physicalMeasurementDate;
    }

    public String getReferralUrl() {
        return referralUrl;
    }

    public String getSex() {
        return sex;
    }

    public String getVisitingDate() {
        return visitingDate;
    }

    public String getVisitingDateStrForAppShow() {
        return visitingDateStrForAppShow;
    }

    public String getVisitingReason() {
        return visitingReason;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Accepts null, which clears the measurement.
     */
    public void setCurrentHeight(Double currentHeight) {
        this.currentHeight = currentHeight;
    }

    public void setCurrentWeight(Double currentWeight) {
        this.currentWeight = currentWeight;
    }

    public void setFatherHeight(Double fatherHeight) {
        this.fatherHeight = fatherHeight;
    }

    public void setMotherHeight(Double motherHeight) {
        this.motherHeight = motherHeight;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhysicalMeasurementDate(String physicalMeasurementDate) {
        this.physicalMeasurementDate = physicalMeasurementDate;
    }

    public void setReferralUrl(String referralUrl) {
        this.referralUrl = referralUrl;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Setting visitingDate leaves visitingDateStrForAppShow unchanged, so both need updating when
     * the visit date changes.
     */
    public void setVisitingDate(String visitingDate) {
        this.visitingDate = visitingDate;
    }

    public void setVisitingDateStrForAppShow(String visitingDateStrForAppShow) {
        this.visitingDateStrForAppShow = visitingDateStrForAppShow;
    }

    public void setVisitingReason(String visitingReason) {
        this.visitingReason = visitingReason;
    }
}
