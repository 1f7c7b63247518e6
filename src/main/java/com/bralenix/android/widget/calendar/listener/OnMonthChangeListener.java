package com.bralenix.android.widget.calendar.listener;

/**
 * Receives the month a CalendarView turns to; month runs from 1 to 12.
 */
public interface OnMonthChangeListener {
    /**
     * Unlike java.util.Calendar, where January is 0, month here runs from 1 to 12.
     */
    void onMonthChanged(int year, int month);
}
