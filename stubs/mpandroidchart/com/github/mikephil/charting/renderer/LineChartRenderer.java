/*
 * Stand-in for MPAndroidChart's LineChartRenderer (MPAndroidChart is not served here), written for
 * this app. Draws each data set's fill (down to its fill formatter's Y), its polyline, its
 * circles and values, and the crosshair of the highlighted point.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.Locale;

public class LineChartRenderer extends BarLineScatterCandleBubbleRenderer {

    protected final LineDataProvider mChart;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Reused for every fill path. */
    protected final Path mGenerateFilledPathBuffer = new Path();
    private final Path mLinePath = new Path();
    private final float[] mPointBuffer = new float[2];

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(Utils.convertDpToPixel(9f));
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
    }

    /** Fills and lines of all data sets; the chart clips the canvas to the content first. */
    public void drawData(Canvas c) {
        // In this stub every data set is mapped with the left axis's transformer and sets are
        // drawn without a visibility check, whereas MPAndroidChart uses each set's own axis
        // dependency and skips sets that are not visible.
        Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        for (ILineDataSet dataSet : mChart.getLineData().getDataSets()) {
            if (dataSet.getEntryCount() == 0) {
                continue;
            }
            mXBounds.set(mChart, dataSet);
            if (dataSet.isDrawFilledEnabled()) {
                drawLinearFill(c, dataSet, trans, mXBounds);
            }
            drawLine(c, dataSet, trans);
        }
    }

    private void drawLine(Canvas c, ILineDataSet dataSet, Transformer trans) {
        float phaseY = mAnimator.getPhaseY();
        mLinePath.reset();
        // Only straight segments are drawn here; the library's stepped and bezier line modes are
        // not applied.
        for (int i = mXBounds.min; i <= mXBounds.min + mXBounds.range; i++) {
            Entry e = dataSet.getEntryForIndex(i);
            if (i == mXBounds.min) {
                mLinePath.moveTo(e.getX(), e.getY() * phaseY);
            } else {
                mLinePath.lineTo(e.getX(), e.getY() * phaseY);
            }
        }
        trans.pathValueToPixel(mLinePath);
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(dataSet.getLineWidth());
        mRenderPaint.setColor(dataSet.getColor());
        c.drawPath(mLinePath, mRenderPaint);
    }

    /** Fills between the line and the horizontal line at the fill formatter's Y. */
    protected void drawLinearFill(Canvas c, ILineDataSet dataSet, Transformer trans,
                                  BarLineScatterCandleBubbleRenderer.XBounds bounds) {
        float phaseY = mAnimator.getPhaseY();
        float fillY = dataSet.getFillFormatter().getFillLinePosition(dataSet, mChart);
        Path filled = mGenerateFilledPathBuffer;
        filled.reset();
        Entry first = dataSet.getEntryForIndex(bounds.min);
        Entry last = dataSet.getEntryForIndex(bounds.min + bounds.range);
        filled.moveTo(first.getX(), fillY);
        for (int i = bounds.min; i <= bounds.min + bounds.range; i++) {
            Entry e = dataSet.getEntryForIndex(i);
            filled.lineTo(e.getX(), e.getY() * phaseY);
        }
        filled.lineTo(last.getX(), fillY);
        filled.close();
        trans.pathValueToPixel(filled);
        Drawable drawable = dataSet.getFillDrawable();
        if (drawable != null) {
            drawFilledPath(c, filled, drawable);
        } else {
            drawFilledPath(c, filled, dataSet.getFillColor(), dataSet.getFillAlpha());
        }
    }

    /** Draws the drawable over the content, clipped to the path (in pixels). */
    protected void drawFilledPath(Canvas c, Path filledPath, Drawable drawable) {
        int saveId = c.save();
        c.clipPath(filledPath);
        RectF content = mViewPortHandler.getContentRect();
        drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
        drawable.draw(c);
        c.restoreToCount(saveId);
    }

    /** Fills the path (in pixels) with the colour, its alpha multiplied by fillAlpha / 255. */
    protected void drawFilledPath(Canvas c, Path filledPath, int fillColor, int fillAlpha) {
        // Here the colour's own alpha is scaled by fillAlpha (alpha 128 with fillAlpha 255 gives
        // 128), whereas MPAndroidChart uses fillAlpha as the alpha and drops the colour's own.
        int alpha = Color.alpha(fillColor) * fillAlpha / 255;
        mRenderPaint.setStyle(Paint.Style.FILL);
        mRenderPaint.setColor((alpha << 24) | (fillColor & 0xffffff));
        c.drawPath(filledPath, mRenderPaint);
    }

    /** Circles and value texts, drawn over all lines. */
    public void drawExtras(Canvas c) {
        Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        float phaseY = mAnimator.getPhaseY();
        // Circles are fixed at 4 dp with a white 2 dp hole in this stub; the library takes the
        // radius, hole radius and hole colour from the data set.
        float radius = Utils.convertDpToPixel(4f);
        float holeRadius = Utils.convertDpToPixel(2f);
        for (ILineDataSet dataSet : mChart.getLineData().getDataSets()) {
            if (dataSet.getEntryCount() == 0
                    || (!dataSet.isDrawCirclesEnabled() && !dataSet.isDrawValuesEnabled())) {
                continue;
            }
            mXBounds.set(mChart, dataSet);
            for (int i = mXBounds.min; i <= mXBounds.min + mXBounds.range; i++) {
                Entry e = dataSet.getEntryForIndex(i);
                mPointBuffer[0] = e.getX();
                mPointBuffer[1] = e.getY() * phaseY;
                trans.pointValuesToPixel(mPointBuffer);
                if (!mViewPortHandler.isInBoundsX(mPointBuffer[0]) || !mViewPortHandler.isInBoundsY(mPointBuffer[1])) {
                    continue;
                }
                if (dataSet.isDrawCirclesEnabled()) {
                    mRenderPaint.setStyle(Paint.Style.FILL);
                    mRenderPaint.setColor(dataSet.getCircleColor(i));
                    c.drawCircle(mPointBuffer[0], mPointBuffer[1], radius, mRenderPaint);
                    if (dataSet.isDrawCircleHoleEnabled()) {
                        mRenderPaint.setColor(Color.WHITE);
                        c.drawCircle(mPointBuffer[0], mPointBuffer[1], holeRadius, mRenderPaint);
                    }
                }
                if (dataSet.isDrawValuesEnabled()) {
                    mValuePaint.setColor(dataSet.getColor());
                    // Values always show one decimal in the line colour here; the library uses the
                    // set's value formatter and value text colour.
                    c.drawText(String.format(Locale.getDefault(), "%.1f", e.getY()),
                            mPointBuffer[0], mPointBuffer[1] - radius - Utils.convertDpToPixel(2f), mValuePaint);
                }
            }
        }
    }

    /** Crosshair through the highlighted entry, unless its data set has highlighting off. */
    public void drawHighlighted(Canvas c, Highlight highlight) {
        ILineDataSet dataSet = mChart.getLineData().getDataSetByIndex(highlight.getDataSetIndex());
        if (dataSet == null || !dataSet.isHighlightEnabled() || !dataSet.isDrawHighlightIndicators()) {
            return;
        }
        Entry e = dataSet.getEntryForXValue(highlight.getX(), highlight.getY());
        if (e == null) {
            return;
        }
        mPointBuffer[0] = e.getX();
        mPointBuffer[1] = e.getY() * mAnimator.getPhaseY();
        mChart.getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(mPointBuffer);
        mHighlightPaint.setColor(dataSet.getHighLightColor());
        // Both crosshair lines are always drawn here, while the library checks the vertical and
        // horizontal indicator settings separately.
        c.drawLine(mPointBuffer[0], mViewPortHandler.contentTop(), mPointBuffer[0], mViewPortHandler.contentBottom(), mHighlightPaint);
        c.drawLine(mViewPortHandler.contentLeft(), mPointBuffer[1], mViewPortHandler.contentRight(), mPointBuffer[1], mHighlightPaint);
    }
}
