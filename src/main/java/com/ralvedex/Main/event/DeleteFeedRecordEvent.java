/*
 * Mutable event naming a record by resId, with an optional centerType. The two constructors differ
 * only in whether centerType is filled.
 */
package com.ralvedex.Main.event;

public class DeleteFeedRecordEvent {

    private String resId ;

    private String centerType ;

    /**
     * centerType stays null with this constructor.
     */
    public DeleteFeedRecordEvent(String resId) {
        this.resId = resId;
    }

    public String getCenterType() {
        return centerType;
    }

    public String getResId() {
        return resId;
    }

    public void setCenterType(String centerType) {
        this.centerType = centerType;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public DeleteFeedRecordEvent(String resId, String centerType) {
        this.resId = resId;
        this.centerType = centerType;
    }
}
