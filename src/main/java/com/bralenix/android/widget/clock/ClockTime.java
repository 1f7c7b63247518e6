package com.bralenix.android.widget.clock;

import java.util.Calendar;

/**
 * Time shown by InteractiveAnalogClock. Dragging sets the minute hand's angle (mMinuteDegree,
 * 0..360 clockwise from 12); calcTime turns it into the minute and moves the hour on when the
 * hand passes 12.
 */
class ClockTime {
    int mHour;
    int mMinute;
    // angle of the minute hand in degrees
    int mMinuteDegree;
    // angle of the hour hand in degrees, 30 per hour
    double mHourDegree;
    // minute before the last calcTime; -1 at the start of a drag
    private int mLastMinute = -1;

    void init() {
        Calendar calendar = Calendar.getInstance();
        update(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }

    void update(int hour, int minute) {
        mHour = hour;
        mMinute = minute;
        mMinuteDegree = minute * 6;
        // The hour hand moves half a degree per minute, so 3:30 gives 90 + 15 = 105 degrees.
        mHourDegree = (hour % 12) * 30 + minute / 2.0;
    }

    void calcTime(boolean isEnded) {
        // % 60 turns a full turn back into minute 0: 357 degrees gives 59, and 360 gives 0.
        int minute = (mMinuteDegree / 6) % 60;
        if (mLastMinute >= 0) {
            // passing 12 clockwise goes to the next hour, counter-clockwise to the previous one
            if (mLastMinute >= 45 && minute < 15) {
                mHour = (mHour + 1) % 24;
            } else if (mLastMinute < 15 && minute >= 45) {
                // Adding 23 instead of subtracting 1 keeps hour 0 from going negative; 0 becomes
                // 23.
                mHour = (mHour + 23) % 24;
            }
        }
        update(mHour, minute);
        // The end of a drag clears the last minute, so the next drag does not move the hour
        // because of an old minute.
        mLastMinute = isEnded ? -1 : minute;
    }
}
