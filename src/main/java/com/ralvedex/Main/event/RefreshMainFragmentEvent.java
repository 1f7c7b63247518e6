/*
 * Event with one fromPage1 flag, which stays false until setFromPage1 is called.
 */
package com.ralvedex.Main.event;

/**
 * 区分是否是从page1回来
 */
public class RefreshMainFragmentEvent {
    private boolean fromPage1 = false;

    public boolean isFromPage1() {
        return fromPage1;
    }

    public void setFromPage1(boolean fromPage1) {
        this.fromPage1 = fromPage1;
    }
}
