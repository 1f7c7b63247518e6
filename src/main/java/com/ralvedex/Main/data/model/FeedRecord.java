/*
 * Describes one feeding log entry keyed by a feedingType string. The constructors set the type,
 * milk type, picture text and description, with milkAmount optional. Date, food material, stool
 * details and sleep start and end are filled through setters. The string constants name type
 * values used with these String fields, and the four nested annotations have source-only
 * retention.
 */
package com.ralvedex.Main.data.model;

import android.support.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FeedRecord {
    //喂养记录类型
    @NonNull private String feedingType;
    //日期
    private String feedingDate;
    //奶粉名
    private String foodMaterial;
    //奶量
    private double milkAmount;

    /**
     * These three are set only by the constructors or their setters; pics is a single String, not
     * a list.
     */
    private String milkType;
    private String pics;
    private String des;

    //大便
    private String fecesType;//大便类型
    private String fecesShape;//大便形状
    private String fecesColor;//大便颜色

    //睡眠
    private String sleepStartDate;//睡眠开始时间
    private String sleepEndDate;//睡眠结束时间

    /**
     * Type keys kept as String constants. The class never compares feedingType or milkType against
     * them, so any string is accepted.
     */
    public static final String FEED_MILK = "feedMilk";
    public static final String BOTTLE_BREAST_MILK = "bottleBreastMilk";
    public static final String BREAST_MILK = "breastMilk";
    public static final String FORMULA = "formula";
    public static final String SUPPLEMENTARY_FOOD = "supplementaryFood";
    public static final String PEE = "pee"; //尿
    public static final String SHIT = "shit"; //屎
    public static final String SLEEP = "sleep";
    public static final String FECES = "feces"; //大便
    public static final String ANALYSIS_PAGE = "analysisPage";
    public static final String ANALYSIS_RESULT_PAGE = "analysisResultPage";

    public FeedRecord(@NonNull String feedingType, String milkType, String pics, String des) {
        this.feedingType = feedingType;
        this.milkType = milkType;
        this.pics = pics;
        this.des = des;
    }

    /**
     * Same as the four-argument form plus milkAmount; the other fields stay null, as they do
     * there.
     */
    public FeedRecord(@NonNull String feedingType, String milkType, String pics, String des, double milkAmount) {
        this.feedingType = feedingType;
        this.milkType = milkType;
        this.pics = pics;
        this.des = des;
        this.milkAmount = milkAmount;
    }

    public String getDes() {
        return des;
    }

    public String getFecesColor() {
        return fecesColor;
    }

    public String getFecesShape() {
        return fecesShape;
    }

    public String getFecesType() {
        return fecesType;
    }

    public String getFeedingDate() {
        return feedingDate;
    }

    public String getFeedingType() {
        return feedingType;
    }

    public String getFoodMaterial() {
        return foodMaterial;
    }

    /**
     * Returns 0.0 when the record came from the four-argument constructor and setMilkAmount was
     * never called.
     */
    public double getMilkAmount() {
        return milkAmount;
    }

    public String getMilkType() {
        return milkType;
    }

    public String getPics() {
        return pics;
    }

    public String getSleepEndDate() {
        return sleepEndDate;
    }

    public String getSleepStartDate() {
        return sleepStartDate;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setFecesColor(String fecesColor) {
        this.fecesColor = fecesColor;
    }

    public void setFecesShape(String fecesShape) {
        this.fecesShape = fecesShape;
    }

    public void setFecesType(String fecesType) {
        this.fecesType = fecesType;
    }

    public void setFeedingDate(String feedingDate) {
        this.feedingDate = feedingDate;
    }

    public void setFeedingType(String feedingType) {
        this.feedingType = feedingType;
    }

    public void setFoodMaterial(String foodMaterial) {
        this.foodMaterial = foodMaterial;
    }

    public void setMilkAmount(double milkAmount) {
        this.milkAmount = milkAmount;
    }

    public void setMilkType(String milkType) {
        this.milkType = milkType;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public void setSleepEndDate(String sleepEndDate) {
        this.sleepEndDate = sleepEndDate;
    }

    public void setSleepStartDate(String sleepStartDate) {
        this.sleepStartDate = sleepStartDate;
    }

    /**
     * SOURCE retention means these four annotations are discarded after compilation and are
     * invisible at runtime, so they can serve only as source-level markers.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FeedingType {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface MilkType {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface FecesType {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface AnalysisType {
    }
}
