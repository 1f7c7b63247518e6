/*
 * Event carrying one list index, fixed at construction and read via getPosition.
 */
package com.ralvedex.Main.event;

/**
 * 问题已读后，让列表更新 position 处一行的已读状态。
 */
public class UpdateReadEvent {

    private int position;

    public UpdateReadEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
