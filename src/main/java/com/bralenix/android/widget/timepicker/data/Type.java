package com.bralenix.android.widget.timepicker.data;

/**
 * Which wheels the time picker shows, from year down to minute.
 */
public enum Type {
    // year, month, day
    YEAR_MONTH_DAY,
    // year, month, day, hour, minute
    YEAR_MONTH_DAY_HOUR_MIN
}
