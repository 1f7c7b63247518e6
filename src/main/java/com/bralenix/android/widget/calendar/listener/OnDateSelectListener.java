package com.bralenix.android.widget.calendar.listener;

import org.joda.time.DateTime;

/**
 * Receives the day tapped on a CalendarView, at the start of that day.
 */
public interface OnDateSelectListener {
    /**
     * Called once per tap, with the date at the start of the tapped day.
     */
    void onDateSelect(DateTime dateTime);
}
