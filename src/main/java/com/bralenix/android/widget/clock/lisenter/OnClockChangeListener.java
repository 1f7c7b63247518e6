/*
 * Callback that receives the hour and minute chosen by dragging on the clock.
 */
package com.bralenix.android.widget.clock.lisenter;

public interface OnClockChangeListener {
    /**
     * Called after every touch down, move and up event.
     */
    void onClockChange(int hour, int minute);
}
