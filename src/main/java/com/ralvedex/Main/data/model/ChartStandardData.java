/*
 * Holds one row of growth-standard reference data, read from JSON by Gson and stored in SQLite
 * through ChartStandardDataDao. Each record names a standard, a data type and a gender as strings,
 * holds an age step as an Integer, and holds seven Double values p3 through p97. Every field is
 * boxed, so an absent JSON key or a NULL column stays null instead of turning into 0.
 */
package com.ralvedex.Main.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChartStandardData {

    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("growthStandard")
    private String growthStandard;
    @Expose
    @SerializedName("growthDataTypeEnum")
    private String growthDataTypeEnum;
    @Expose
    @SerializedName("perAge")
    private Integer perAge;
    @Expose
    @SerializedName("gender")
    private String gender;
    @Expose
    @SerializedName("p3")
    private Double p3;
    @Expose
    @SerializedName("p10")
    private Double p10;
    @Expose
    @SerializedName("p25")
    private Double p25;
    @Expose
    @SerializedName("p50")
    private Double p50;
    @Expose
    @SerializedName("p75")
    private Double p75;
    @Expose
    @SerializedName("p90")
    private Double p90;
    @Expose
    @SerializedName("p97")
    private Double p97;
    /**
     * Parameter order follows the table's column order because the DAO's readEntity passes cursor
     * columns 0 to 11 by position; swapping two same-typed parameters such as p25 and p50 would
     * silently swap their values.
     */
    public ChartStandardData(Long id, String growthStandard,
                             String growthDataTypeEnum, Integer perAge, String gender,
                             Double p3, Double p10, Double p25, Double p50, Double p75,
                             Double p90, Double p97) {
        this.id = id;
        this.growthStandard = growthStandard;
        this.growthDataTypeEnum = growthDataTypeEnum;
        this.perAge = perAge;
        this.gender = gender;
        this.p3 = p3;
        this.p10 = p10;
        this.p25 = p25;
        this.p50 = p50;
        this.p75 = p75;
        this.p90 = p90;
        this.p97 = p97;
    }
    /**
     * Gson uses this empty constructor when it exists, and setters can fill the object afterwards;
     * every field starts null.
     */
    public ChartStandardData() {
    }
    public String getGender() {
        return this.gender;
    }
    public void setGender(String gender) {
        this.gender = gender;
    }
    public String getGrowthDataTypeEnum() {
        return this.growthDataTypeEnum;
    }
    public void setGrowthDataTypeEnum(String growthDataTypeEnum) {
        this.growthDataTypeEnum = growthDataTypeEnum;
    }
    public String getGrowthStandard() {
        return this.growthStandard;
    }
    public void setGrowthStandard(String growthStandard) {
        this.growthStandard = growthStandard;
    }
    /**
     * A null id marks a record not yet inserted; after insert the DAO sets it to the row id SQLite
     * assigned.
     */
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public Double getP10() {
        return this.p10;
    }
    public void setP10(Double p10) {
        this.p10 = p10;
    }
    public Double getP25() {
        return this.p25;
    }
    public void setP25(Double p25) {
        this.p25 = p25;
    }
    public Double getP3() {
        return this.p3;
    }
    public void setP3(Double p3) {
        this.p3 = p3;
    }
    public Double getP50() {
        return this.p50;
    }
    public void setP50(Double p50) {
        this.p50 = p50;
    }
    public Double getP75() {
        return this.p75;
    }
    public void setP75(Double p75) {
        this.p75 = p75;
    }
    public Double getP90() {
        return this.p90;
    }
    public void setP90(Double p90) {
        this.p90 = p90;
    }
    public Double getP97() {
        return this.p97;
    }
    public void setP97(Double p97) {
        this.p97 = p97;
    }
    public Integer getPerAge() {
        return this.perAge;
    }
    public void setPerAge(Integer perAge) {
        this.perAge = perAge;
    }

}
