/*
 * Stand-in for MPAndroidChart's OnChartValueSelectedListener (MPAndroidChart is not served here),
 * written for this app: told when a point gets highlighted or the highlight is cleared.
 */
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {

    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
