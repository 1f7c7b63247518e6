package com.bralenix.android.widget.timepicker.adapters;

import android.content.Context;

import com.bralenix.android.widget.timepicker.config.PickerConfig;

/**
 * Supplies the texts of a WheelView's items; the config gives the text size and line colour.
 */
public abstract class AbstractWheelTextAdapter {
    protected Context context;
    /**
     * This starts with default settings, so a wheel can size and draw before setConfig is called.
     */
    private PickerConfig config = new PickerConfig();

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    public abstract int getItemsCount();

    /**
     * index runs from 0 to getItemsCount() - 1.
     */
    public abstract CharSequence getItemText(int index);

    public PickerConfig getConfig() {
        return config;
    }

    public void setConfig(PickerConfig config) {
        this.config = config;
    }
}
