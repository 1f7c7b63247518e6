package com.bralenix.android.widget.timepicker.listener;

/**
 * Receives the time each time a wheel of the picker settles on another item.
 */
public interface OnTimeChangeListener {
    /**
     * Epoch milliseconds of the wheels' time, with seconds and milliseconds always 0.
     */
    void onTimeChange(long milliseconds);
}
