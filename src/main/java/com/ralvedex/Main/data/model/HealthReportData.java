package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.BaseElement;

/**
 * One health examination report element (resType 311201); resName is the body title and
 * centerType picks the report page. The setters let JsonUtil fill it.
 */
public class HealthReportData extends BaseElement {

    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private String appointmentId;

    private String examineAgeName;

    private String examineDes;

    /**
     * 体检日期 (timestamp)
     */
    private long examineDate;

    public String getAppointmentId() {
        return appointmentId;
    }

    /**
     * Returns 0 when the date was never set, because the field is a primitive long; check for 0
     * before treating it as a real date.
     */
    public long getExamineDate() {
        return examineDate;
    }

    public String getExamineAgeName() {
        return examineAgeName;
    }

    public String getExamineDes() {
        return examineDes;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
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
}
