package com.bralenix.android.widget.timepicker.config;

import com.bralenix.android.widget.timepicker.data.Type;
import com.bralenix.android.widget.timepicker.listener.OnTimeChangeListener;
import com.bralenix.android.widget.timepicker.listener.OnTimeSetListener;

/**
 * Settings of a wheel (line colour, text size in sp) and of the time picker built from them.
 */
public class PickerConfig {
    // colour of the two lines around the selected item; 0 draws no lines
    public int mLineColor = 0xFFE0E0E0;
    // item text size in sp
    public int mWheelTextSize = 16;

    /**
     * The default is date only, with three wheels.
     */
    public Type mType = Type.YEAR_MONTH_DAY;
    public boolean mCyclic = true;
    /**
     * Epoch milliseconds. These are 0 unless set, and the Builder sets them.
     */
    public long mMinMillseconds;
    public long mMaxMillseconds;
    /**
     * This is the picker's start time; TimePickerDialog overwrites it with each picked time.
     */
    public long mCurrentMillseconds;
    public OnTimeSetListener mTimeSetListener;
    public OnTimeChangeListener mTimeChangeListener;
}
