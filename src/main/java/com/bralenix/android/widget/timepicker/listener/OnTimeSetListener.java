package com.bralenix.android.widget.timepicker.listener;

import com.bralenix.android.widget.timepicker.TimePickerDialog;

/**
 * Receives the picked time when the picker's OK button is pressed.
 */
public interface OnTimeSetListener {
    /**
     * Called before the dialog dismisses, with epoch milliseconds whose seconds are 0.
     */
    void onTimeSet(TimePickerDialog dialog, long millseconds);
}
