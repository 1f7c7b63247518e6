/*
 * Stand-in for MPAndroidChart's IFillFormatter (MPAndroidChart is not served here), written for
 * this app: tells the line renderer down to which Y value a filled line is filled.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public interface IFillFormatter {

    float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider);
}
