/*
 * Holds one examination record as plain mutable state: a type, an examination count label, a photo
 * description, two long timestamps and a list of Pictures. Each value is read and written through
 * a getter and setter pair with no checks or conversion.
 */
package com.ralvedex.Main.data.model;

import java.util.List;

public class AcographyDetail {

    private String examineAgeName; //检查次数
    /**
     * Both dates are primitive longs, so they read as 0 when never set rather than null.
     */
    private long examineDate; //检查时间
    private String examineDes;//检查照片说明
    private String id;
    /**
     * The setter stores the reference it is given and the getter returns that same reference, so
     * the caller and this object share one list; it is null until setPics runs.
     */
    private List<Pictures> pics;
    private long recordDate;//	关爱时间
    private String type;//类型(体检/接种)

    public String getExamineAgeName() {
        return examineAgeName;
    }

    public long getExamineDate() {
        return examineDate;
    }

    public String getExamineDes() {
        return examineDes;
    }

    public String getId() {
        return id;
    }

    public List<Pictures> getPics() {
        return pics;
    }

    public long getRecordDate() {
        return recordDate;
    }

    public String getType() {
        return type;
    }

    public void setExamineAgeName(String examineAgeName) {
        this.examineAgeName = examineAgeName;
    }

    public void setExamineDate(long examineDate) {
        this.examineDate = examineDate;
    }

    public void setExamineDes(String examineDes) {
        this.examineDes = examineDes;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPics(List<Pictures> pics) {
        this.pics = pics;
    }

    public void setRecordDate(long recordDate) {
        this.recordDate = recordDate;
    }

    public void setType(String type) {
        this.type = type;
    }
}
