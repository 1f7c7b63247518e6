/*
 * Plain holder for a text content and a doctor name together with a picture list; each value is
 * stored and returned without checks.
 */
package com.ralvedex.Main.data.model;

import java.util.List;

public class PhoneRecordPicData {
    private String content;
    private String doctorName;
    private List<Pictures> pics;

    public String getContent() {
        return content;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public List<Pictures> getPics() {
        return pics;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setPics(List<Pictures> pics) {
        this.pics = pics;
    }
}
