/*
 * Adds a reply permission flag and a doctor team name to BaseElement, and implements Serializable.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.BaseElement;

import java.io.Serializable;

/**
 * Java serializes BaseElement's fields only if BaseElement is itself Serializable. No
 * serialVersionUID is declared, so the JVM derives one from the class shape and changing fields
 * changes it.
 */
public class IndividualizedGuidance extends BaseElement implements Serializable {
    private boolean canReply;
    private String doctorTeamName;

    public String getDoctorTeamName() {
        return doctorTeamName;
    }

    public boolean isCanReply() {
        return canReply;
    }

    public void setCanReply(boolean canReply) {
        this.canReply = canReply;
    }

    public void setDoctorTeamName(String doctorTeamName) {
        this.doctorTeamName = doctorTeamName;
    }
}
