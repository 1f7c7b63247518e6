/*
 * Event holding a reminder id plus two ints, all fixed by the single constructor; position and
 * clockNum are stored as given, with no range check.
 */
package com.ralvedex.Main.event;

/**
 * 删除用药提醒的Event：提醒id、列表位置和闹钟编号
 */
public class DeleteMedicationRemindEvent {

    private String id;
    private int position;
    private int clockNum;

    public DeleteMedicationRemindEvent(String id, int position, int clockNum) {
        this.id = id;
        this.position = position;
        this.clockNum = clockNum;
    }

    public String getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public int getClockNum() {
        return clockNum;
    }
}
