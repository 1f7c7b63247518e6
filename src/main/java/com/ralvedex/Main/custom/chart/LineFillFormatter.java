/*
 * Fill formatter that may carry a baseline data set. getFillLinePosition fixes the fill line at Y
 * 0, and getEntries passes the baseline's entries to FilledLineChartRenderer, which fills between
 * a set and those points.
 */
package com.ralvedex.Main.custom.chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineFillFormatter implements IFillFormatter {

    private ILineDataSet dataSet;

    /**
     * 返回填充线的Y值，固定为0.0，即X轴上的Y值
     */
    @Override
    public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
        return 0;
    }

    public LineFillFormatter() {
        // Without a baseline, getEntries returns null and FilledLineChartRenderer builds an empty
        // fill path.
        this(null);
    }

    public LineFillFormatter(ILineDataSet dataSet) {
        this.dataSet = dataSet;
    }

    List<Entry> getEntries() {
        if (dataSet != null) {
            // The baseline must be a LineDataSet for this cast.
            return ((LineDataSet) dataSet).getValues();
        }
        return null;
    }

}
