/*
 * Carries only a phone record id, stored and returned unchanged.
 */
package com.ralvedex.Main.data.model;

public class PicForCallRecord {
    private String phoneRecordId;

    public String getPhoneRecordId() {
        return phoneRecordId;
    }

    public void setPhoneRecordId(String phoneRecordId) {
        this.phoneRecordId = phoneRecordId;
    }
}
