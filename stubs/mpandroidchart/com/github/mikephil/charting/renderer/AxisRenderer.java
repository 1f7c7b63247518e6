/*
 * Stand-in for MPAndroidChart's AxisRenderer (MPAndroidChart is not served here), written for this
 * app: what the X and Y axis renderers share, and the choice of label values.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class AxisRenderer {

    protected final ViewPortHandler mViewPortHandler;
    protected final Transformer mTrans;
    protected final AxisBase mAxis;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mGridPaint = new Paint();
    protected final Paint mAxisLinePaint = new Paint();

    public AxisRenderer(ViewPortHandler viewPortHandler, Transformer trans, AxisBase axis) {
        mViewPortHandler = viewPortHandler;
        mTrans = trans;
        mAxis = axis;
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
        mAxisLinePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
    }

    /**
     * Picks the label values between min and max: a round step (1, 2 or 5 times a power of ten)
     * giving about labelCount labels, never below the axis granularity.
     */
    public void computeAxis(float min, float max) {
        double range = Math.abs(max - min);
        int count = mAxis.getLabelCount();
        if (count <= 0 || range == 0 || Double.isInfinite(range) || Double.isNaN(range)) {
            mAxis.mEntries = new float[0];
            return;
        }
        double rawStep = Math.max(range / count, mAxis.getGranularity());
        double magnitude = Math.pow(10, Math.floor(Math.log10(rawStep)));
        double ratio = rawStep / magnitude;
        // The library keeps leading digits 1 to 5, so steps like 3 or 40 occur. Here the step is
        // always 1, 2, 5 or 10 times a power of ten.
        double step = (ratio > 5 ? 10 : ratio > 2 ? 5 : ratio > 1 ? 2 : 1) * magnitude;
        double low = Math.min(min, max);
        double first = Math.ceil(low / step) * step;
        int n = (int) Math.floor((low + range - first) / step + 1e-6) + 1;
        mAxis.mEntries = new float[Math.max(n, 0)];
        for (int i = 0; i < mAxis.mEntries.length; i++) {
            mAxis.mEntries[i] = (float) (first + i * step);
        }
        mAxis.mDecimals = step < 1 ? (int) Math.ceil(-Math.log10(step)) : 0;
    }

    protected void applyLabelPaint() {
        mAxisLabelPaint.setTypeface(mAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mAxis.getTextSize());
        mAxisLabelPaint.setColor(mAxis.getTextColor());
    }

    public abstract void renderAxisLabels(Canvas c);

    public abstract void renderGridLines(Canvas c);

    public abstract void renderAxisLine(Canvas c);
}
