/*
 * Stand-in for MPAndroidChart's LineDataProvider (MPAndroidChart is not served here), written for
 * this app: what a line renderer reads from its chart.
 */
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.utils.Transformer;

public interface LineDataProvider {

    LineData getLineData();

    Transformer getTransformer(YAxis.AxisDependency axis);

    /** The smallest X value inside the visible content area. */
    float getLowestVisibleX();

    /** The largest X value inside the visible content area. */
    float getHighestVisibleX();
}
