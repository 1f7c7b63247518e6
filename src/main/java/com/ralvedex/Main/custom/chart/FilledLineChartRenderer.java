/*
 * Draws a line data set's fill as a band between its own points and the points of a baseline set
 * held by its LineFillFormatter. drawLinearFill walks the visible index range in chunks of 128.
 * For each chunk it builds a closed path in value space, converts it to pixels and paints it with
 * the set's fill drawable or fill colour. When the formatter holds no baseline, each path stays
 * empty.
 */
package com.ralvedex.Main.custom.chart;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.BarLineScatterCandleBubbleRenderer;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class FilledLineChartRenderer extends LineChartRenderer {

    public FilledLineChartRenderer(LineDataProvider chart, ChartAnimator animator,
                                   ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    private void generateFilledPath(ILineDataSet dataSet, int startIndex, int endIndex, Path outputPath) {
        // The data set's fill formatter must be a LineFillFormatter for this cast.
        LineFillFormatter lineFillFormatter = (LineFillFormatter) dataSet.getFillFormatter();
        List<Entry> entries = lineFillFormatter.getEntries();
        final float phaseY = mAnimator.getPhaseY();
        // Resetting first means that a formatter with no baseline leaves an empty path instead of
        // the previous chunk's shape.
        outputPath.reset();

        Entry currentEntry = dataSet.getEntryForIndex(startIndex);
        if (entries != null) {
            // Starts on the baseline's first Y value (unscaled by phaseY) at the chunk's first X,
            // then rises to the data point, so the left edge is vertical.
            outputPath.moveTo(currentEntry.getX(), entries.get(0).getY());
            // Multiplying by phaseY makes the fill grow with the chart's Y animation.
            outputPath.lineTo(currentEntry.getX(), currentEntry.getY() * phaseY);

            // 沿当前数据集的点连线
            for (int x = startIndex + 1; x <= endIndex; x++) {
                currentEntry = dataSet.getEntryForIndex(x);
                outputPath.lineTo(currentEntry.getX(), currentEntry.getY() * phaseY);
            }

            // 沿填充基线数据集的点反向连线以闭合区域
            if (startIndex > 0) {
                // The reverse walk stops above startIndex. For a later chunk such as 128..256,
                // lowering the bound makes it include baseline index 128. For the first chunk,
                // close() returns to the start point, which already lies on the baseline.
                startIndex -= 1;
            }
            for (int x = endIndex; x > startIndex; x--) {
                // Baseline points are matched by index, not by X. Indices beyond the baseline's
                // size are skipped, so the path jumps to the next existing baseline point.
                if (x < entries.size() && x >= 0) {
                    currentEntry = entries.get(x);
                    outputPath.lineTo(currentEntry.getX(), currentEntry.getY() * phaseY);
                }
            }
            outputPath.close();
        }

    }

    @Override
    protected void drawLinearFill(Canvas c, ILineDataSet dataSet, Transformer trans,
                                  BarLineScatterCandleBubbleRenderer.XBounds bounds) {
        final Path filled = mGenerateFilledPathBuffer;
        final int startingIndex = bounds.min;
        // endingIndex is inclusive.
        final int endingIndex = bounds.range + bounds.min;
        // Adjacent chunks share their boundary index (0..128, 128..256), so no gap opens between
        // their fills.
        final int indexInterval = 128;
        int currentStartIndex = 0;
        int currentEndIndex = 0;
        int iterations = 0;

        do {
            currentStartIndex = startingIndex + (iterations * indexInterval);
            currentEndIndex = currentStartIndex + indexInterval;
            // Clamps the final chunk to the visible end.
            currentEndIndex = currentEndIndex > endingIndex ? endingIndex : currentEndIndex;

            if (currentStartIndex <= currentEndIndex) {
                generateFilledPath(dataSet, currentStartIndex, currentEndIndex, filled);
                // Converts the path in place from chart values to pixels.
                trans.pathValueToPixel(filled);

                final Drawable drawable = dataSet.getFillDrawable();
                if (drawable != null) {
                    drawFilledPath(c, filled, drawable);
                } else {
                    drawFilledPath(c, filled, dataSet.getFillColor(), dataSet.getFillAlpha());
                }
            }

            iterations++;
        } while (currentStartIndex <= currentEndIndex);
    }

}
