/*
 * Replaces the right axis's labels with the names of percentile lines. For each data set whose
 * label contains "%", it draws that label at the pixel height of the set's value at the rightmost
 * visible X. A label is skipped when that point falls outside the content vertically, or when it
 * belongs to a 10 or 90 line that starts after X 0.
 */
package com.ralvedex.Main.custom.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class PercentYAxisRenderer extends YAxisRenderer {

    private LineChart chart;

    public PercentYAxisRenderer(LineChart lineChart) {
        // Uses the right axis's settings but maps values with the left-dependency transformer, so
        // labels line up with lines plotted against the left axis.
        super(lineChart.getViewPortHandler(), lineChart.getAxisRight(),
                lineChart.getTransformer(YAxis.AxisDependency.LEFT));
        chart = lineChart;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (mYAxis.isEnabled() && mYAxis.isDrawLabelsEnabled()) {
            mAxisLabelPaint.setTypeface(mYAxis.getTypeface());
            mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
            mAxisLabelPaint.setColor(mYAxis.getTextColor());
            float xOffset = mYAxis.getXOffset();
            // Shifts the text down by a fraction of the height of "A", plus the axis's own offset,
            // to centre it on the line's point.
            float yOffset = Utils.calcTextHeight(mAxisLabelPaint, "A") / 2.5f + mYAxis.getYOffset();
            final float horizontalPos;
            // Outside labels are left-aligned to the right of the content edge; inside labels are
            // right-aligned to its left.
            if (mYAxis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
                horizontalPos = mViewPortHandler.contentRight() + xOffset;
            } else {
                mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
                horizontalPos = mViewPortHandler.contentRight() - xOffset;
            }
            List<ILineDataSet> dataSets = chart.getLineData().getDataSets();
            for (ILineDataSet dataSet : dataSets) {
                // Rounded to a whole X; a highest visible X of 17.6 reads the entry at 18.
                int currentVisibleXIndex = Math.round(chart.getHighestVisibleX());
                // Sets that end before that X, and sets whose label lacks "%", get no label.
                if (dataSet.getXMax() >= currentVisibleXIndex && dataSet.getLabel().contains("%")) {
                    String label = dataSet.getLabel();
                    Entry e = dataSet.getEntryForXValue(currentVisibleXIndex, 0);
                    float[] pos = {e.getX(), e.getY()};
                    // 起点大于0的10%和90%数据线不绘制文字
                    if (dataSet.getXMin() > 0 && (dataSet.getLabel().contains("10")
                            || dataSet.getLabel().contains("90"))) {
                        // Skips 10 and 90 lines whose data starts after X 0.
                        continue;
                    }
                    //计算像素值
                    mTrans.pointValuesToPixel(pos);
                    // Draws only when the converted Y lies inside the content area.
                    if (mViewPortHandler.isInBoundsY(pos[1])) {
                        c.drawText(label, horizontalPos, pos[1] + yOffset, mAxisLabelPaint);
                    }
                }
            }
        }
    }

}
