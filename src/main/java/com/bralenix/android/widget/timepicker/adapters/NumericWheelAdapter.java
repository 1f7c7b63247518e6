/*
 * Supplies wheel items for a run of whole numbers, turning an index into its number and text on
 * demand instead of storing a list.
 */
package com.bralenix.android.widget.timepicker.adapters;

import android.content.Context;

/**
 * Items are the numbers minValue..maxValue; index 0 is minValue. Each is shown through format
 * (String.format, e.g. "%02d") followed by unit.
 */
public class NumericWheelAdapter extends AbstractWheelTextAdapter {
    private final int minValue;
    private final int maxValue;
    private final String format;
    private final String unit;

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        this(context, minValue, maxValue, null, null);
    }

    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format, String unit) {
        super(context);
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
        this.unit = unit;
    }

    @Override
    public int getItemsCount() {
        // Both ends count, so 1..12 gives 12 items.
        return maxValue - minValue + 1;
    }

    @Override
    public CharSequence getItemText(int index) {
        int value = minValue + index;
        // Without a format the plain decimal is used. With "%02d", 5 becomes "05", and a non-null
        // unit is then appended as is.
        String text = format != null ? String.format(format, value) : Integer.toString(value);
        return unit != null ? text + unit : text;
    }
}
