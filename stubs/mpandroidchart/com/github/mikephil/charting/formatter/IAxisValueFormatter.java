/*
 * Stand-in for MPAndroidChart's IAxisValueFormatter (MPAndroidChart is not served here), written
 * for this app: turns an axis label's value into its text.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {

    String getFormattedValue(float value, AxisBase axis);
}
