/*
 * Stand-in for MPAndroidChart's XAxisRenderer (MPAndroidChart is not served here), written for
 * this app: labels under the content, vertical grid lines and the axis line along the bottom.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer extends AxisRenderer {

    protected final XAxis mXAxis;
    private final float[] mPointBuffer = new float[2];

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans, xAxis);
        mXAxis = xAxis;
    }

    private float pixelX(float value) {
        mPointBuffer[0] = value;
        mPointBuffer[1] = 0f;
        mTrans.pointValuesToPixel(mPointBuffer);
        return mPointBuffer[0];
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        applyLabelPaint();
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
        // Labels always go below the content in this stub; MPAndroidChart places them by the axis
        // position, which defaults to the top.
        float y = mViewPortHandler.contentBottom() + mXAxis.getYOffset()
                + Utils.calcTextHeight(mAxisLabelPaint, "A");
        for (int i = 0; i < mXAxis.mEntries.length; i++) {
            float x = pixelX(mXAxis.mEntries[i]);
            if (mViewPortHandler.isInBoundsX(x)) {
                c.drawText(mXAxis.getFormattedLabel(i), x, y, mAxisLabelPaint);
            }
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) {
            return;
        }
        mGridPaint.setColor(mXAxis.getGridColor());
        for (float value : mXAxis.mEntries) {
            float x = pixelX(value);
            if (mViewPortHandler.isInBoundsX(x)) {
                c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mGridPaint);
            }
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) {
            return;
        }
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(),
                mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mAxisLinePaint);
    }
}
