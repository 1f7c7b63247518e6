/*
 * Mutable record of one disease entry or discharge summary. Every field has a plain getter and
 * setter. The id and the date default to 0, and the strings and picture list default to null until
 * set.
 */
package com.ralvedex.Main.data.model;

import java.util.List;

/**
 * Detail of a disease / discharge summary record.
 */
public class DiseaseData {
    private long id;
    /**
     * 日期 (timestamp)
     */
    private long examineDate;
    /**
     * 病症日报：病症；出院小结：小结内容
     */
    private String summary;
    /**
     * 用药（病症日报）
     */
    private String medicine;
    /**
     * 描述 / 备注
     */
    private String des;
    /**
     * setPics stores the caller's list itself, so later changes to that list show through this
     * record.
     */
    private List<Pictures> pics;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getExamineDate() {
        return examineDate;
    }

    public void setExamineDate(long examineDate) {
        this.examineDate = examineDate;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getMedicine() {
        return medicine;
    }

    public void setMedicine(String medicine) {
        this.medicine = medicine;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public List<Pictures> getPics() {
        return pics;
    }

    public void setPics(List<Pictures> pics) {
        this.pics = pics;
    }
}
