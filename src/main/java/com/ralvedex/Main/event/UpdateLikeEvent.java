/*
 * Event carrying one list index, fixed at construction and read via getPosition.
 */
package com.ralvedex.Main.event;

/**
 * 点赞成功后，让列表把 position 处一行的点赞数加一。
 */
public class UpdateLikeEvent {

    private int position;

    public UpdateLikeEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
