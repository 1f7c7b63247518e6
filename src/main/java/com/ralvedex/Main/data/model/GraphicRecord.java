/*
 * Adds to BaseElement a doctor team id, closed and answered flags and an unread count. There are
 * accessors only, so the flags are set independently of each other and of the count.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.BaseElement;

public class GraphicRecord extends BaseElement {

    private String doctorTeamId;
    private boolean closed;
    /**
     * Defaults to 0; the setter accepts any int, including negative values.
     */
    private int unReadCount;
    private boolean answered;

    public String getDoctorTeamId() {
        return doctorTeamId;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public boolean isAnswered() {
        return answered;
    }

    public boolean isClosed() {
        return closed;
    }

    public void setAnswered(boolean answered) {
        this.answered = answered;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    public void setDoctorTeamId(String doctorTeamId) {
        this.doctorTeamId = doctorTeamId;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }
}
