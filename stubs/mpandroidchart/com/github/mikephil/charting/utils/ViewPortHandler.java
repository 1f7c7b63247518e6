/*
 * Stand-in for MPAndroidChart's ViewPortHandler (MPAndroidChart is not served here), written for
 * this app. It keeps the content rectangle (the chart minus the room for labels) and the touch
 * matrix: the zoom and pan applied to the content, in coordinates relative to the content's
 * top-left corner. Zoom never goes below 1, and panning never shows space beyond the data.
 */
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

public class ViewPortHandler {

    private final RectF mContentRect = new RectF();
    private final Matrix mMatrixTouch = new Matrix();
    private final float[] mValues = new float[9];
    private float mChartWidth;
    private float mChartHeight;

    public void setChartDimens(float width, float height) {
        // This only stores the size; MPAndroidChart's setChartDimens also re-applies the current
        // offsets to the content rectangle.
        mChartWidth = width;
        mChartHeight = height;
    }

    public boolean hasChartDimens() {
        return mChartWidth > 0 && mChartHeight > 0;
    }

    /** Sets the content rectangle from the room kept free on each side of the chart. */
    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
        limit();
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    public boolean isInBoundsX(float x) {
        // The tolerance is 0.01 px; MPAndroidChart's bounds checks allow about 1 px.
        return x >= mContentRect.left - 0.01f && x <= mContentRect.right + 0.01f;
    }

    public boolean isInBoundsY(float y) {
        return y >= mContentRect.top - 0.01f && y <= mContentRect.bottom + 0.01f;
    }

    public Matrix getMatrixTouch() {
        return mMatrixTouch;
    }

    /** Zooms around (x, y), given relative to the content's top-left corner. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        mMatrixTouch.postScale(scaleX, scaleY, x, y);
        limit();
    }

    public void translate(float dx, float dy) {
        mMatrixTouch.postTranslate(dx, dy);
        limit();
    }

    public void resetZoom() {
        mMatrixTouch.reset();
    }

    private void limit() {
        mMatrixTouch.getValues(mValues);
        float scaleX = Math.max(1f, mValues[Matrix.MSCALE_X]);
        float scaleY = Math.max(1f, mValues[Matrix.MSCALE_Y]);
        float width = mContentRect.width();
        float height = mContentRect.height();
        mValues[Matrix.MSCALE_X] = scaleX;
        mValues[Matrix.MSCALE_Y] = scaleY;
        mValues[Matrix.MTRANS_X] = Math.min(0f, Math.max(mValues[Matrix.MTRANS_X], -width * (scaleX - 1f)));
        mValues[Matrix.MTRANS_Y] = Math.min(0f, Math.max(mValues[Matrix.MTRANS_Y], -height * (scaleY - 1f)));
        mMatrixTouch.setValues(mValues);
    }
}
