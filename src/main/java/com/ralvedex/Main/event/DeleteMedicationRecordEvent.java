/*
 * Event wrapping one record id, set once in the constructor and never changed.
 */
package com.ralvedex.Main.event;

/**
 * 删除用药记录的Event，携带记录id
 */
public class DeleteMedicationRecordEvent {

    private String id;

    public DeleteMedicationRecordEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
