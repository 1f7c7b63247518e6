/*
 * Stand-in for MPAndroidChart's ILineDataSet (MPAndroidChart is not served here), written for this
 * app: what the chart and its renderers read from one line. LineDataSet is its one implementation.
 */
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IFillFormatter;

public interface ILineDataSet {

    String getLabel();

    int getEntryCount();

    Entry getEntryForIndex(int index);

    /**
     * The entry whose X is nearest to xValue; among entries at that X, the one whose Y is nearest
     * to closestToY. Null when the set is empty.
     */
    Entry getEntryForXValue(float xValue, float closestToY);

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    int getColor();

    /** Line width in pixels. */
    float getLineWidth();

    boolean isDrawFilledEnabled();

    int getFillColor();

    int getFillAlpha();

    /** Fill drawable used instead of the fill colour when not null. */
    Drawable getFillDrawable();

    IFillFormatter getFillFormatter();

    boolean isDrawCirclesEnabled();

    boolean isDrawCircleHoleEnabled();

    /** Circle colour of the entry at index; the colour list repeats when shorter. */
    int getCircleColor(int index);

    boolean isDrawValuesEnabled();

    int getHighLightColor();

    boolean isDrawHighlightIndicators();

    boolean isHighlightEnabled();

    void setHighlightEnabled(boolean enabled);
}
