/*
 * Event carrying a single unread flag, given to the constructor and read through isHasUnRead or
 * replaced through the setter.
 */
package com.ralvedex.Main.event;

public class UpdateSystemInfoImageEvent {
    private boolean hasUnRead;

    public UpdateSystemInfoImageEvent(boolean hasUnRead) {
        this.hasUnRead = hasUnRead;
    }

    public boolean isHasUnRead() {
        return hasUnRead;
    }

    public void setHasUnRead(boolean hasUnRead) {
        this.hasUnRead = hasUnRead;
    }
}
