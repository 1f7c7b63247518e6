/*
 * Stand-in for MPAndroidChart's AxisBase (MPAndroidChart is not served here), written for this app:
 * what the X and Y axes share. Sizes and offsets are set in dp and kept in pixels. The chart sets
 * the axis range from its data; the axis renderer fills in the label values.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.utils.Utils;

import java.util.Locale;

public abstract class AxisBase {

    private boolean mEnabled = true;
    private boolean mDrawLabels = true;
    private boolean mDrawGridLines = true;
    private boolean mDrawAxisLine = true;
    private int mTextColor = Color.BLACK;
    private int mGridColor = Color.GRAY;
    private int mAxisLineColor = Color.GRAY;
    private float mTextSize = Utils.convertDpToPixel(10f);
    private float mXOffset = Utils.convertDpToPixel(5f);
    private float mYOffset = Utils.convertDpToPixel(5f);
    private int mLabelCount = 6;
    private float mGranularity;
    private IAxisValueFormatter mAxisValueFormatter;

    /** Range of the axis, set by the chart from its data. */
    public float mAxisMinimum;
    public float mAxisMaximum;
    /** Values that get a label and a grid line, and the decimals they are shown with. */
    public float[] mEntries = new float[0];
    public int mDecimals;

    public boolean isEnabled() {
        return mEnabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    /** Text size in pixels. */
    public float getTextSize() {
        return mTextSize;
    }

    /** Text size in dp. */
    public void setTextSize(float size) {
        // Any size is taken here, while the library clamps it to 6 to 24 dp.
        mTextSize = Utils.convertDpToPixel(size);
    }

    /** The app sets no typeface, so labels use the default one. */
    public Typeface getTypeface() {
        return null;
    }

    /** Gap between the labels and the content, horizontally, in pixels. */
    public float getXOffset() {
        return mXOffset;
    }

    /** Gap between the labels and the content, vertically, in pixels. */
    public float getYOffset() {
        return mYOffset;
    }

    /** In dp. */
    public void setYOffset(float offset) {
        mYOffset = Utils.convertDpToPixel(offset);
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    /** About how many labels to show across the visible range. */
    public void setLabelCount(int count) {
        // Any count is kept here, while the library clamps it to 2 to 25.
        mLabelCount = count;
    }

    public float getGranularity() {
        return mGranularity;
    }

    /** Smallest step between two labels. */
    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mAxisValueFormatter = formatter;
    }

    public String getFormattedLabel(int index) {
        // An index out of range throws here; the library returns an empty label.
        float value = mEntries[index];
        if (mAxisValueFormatter != null) {
            return mAxisValueFormatter.getFormattedValue(value, this);
        }
        return String.format(Locale.getDefault(), "%." + mDecimals + "f", value);
    }

    public String getLongestLabel() {
        String longest = "";
        for (int i = 0; i < mEntries.length; i++) {
            String label = getFormattedLabel(i);
            if (label.length() > longest.length()) {
                longest = label;
            }
        }
        return longest;
    }
}
