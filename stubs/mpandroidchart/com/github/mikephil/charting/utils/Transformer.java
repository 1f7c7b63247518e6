/*
 * Stand-in for MPAndroidChart's Transformer (MPAndroidChart is not served here), written for this
 * app. It maps values to pixels: the value range fills the content rectangle (Y grows upwards),
 * then the viewport's zoom and pan apply, then the content's offset in the view.
 */
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.Path;

public class Transformer {

    private final ViewPortHandler mViewPortHandler;
    private final Matrix mMatrixValueToPx = new Matrix();
    private final Matrix mMatrixBuffer = new Matrix();
    private final Matrix mInverseBuffer = new Matrix();

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** Called by the chart whenever the value range or the content rectangle changes. */
    public void prepareMatrixValuePx(float xMin, float deltaX, float yMin, float deltaY) {
        // The argument order is (xMin, deltaX, yMin, deltaY); MPAndroidChart's is (xChartMin,
        // deltaX, deltaY, yChartMin).
        float scaleX = mViewPortHandler.contentWidth() / (deltaX == 0f ? 1f : deltaX);
        float scaleY = mViewPortHandler.contentHeight() / (deltaY == 0f ? 1f : deltaY);
        mMatrixValueToPx.reset();
        mMatrixValueToPx.postTranslate(-xMin, -yMin);
        mMatrixValueToPx.postScale(scaleX, -scaleY);
        mMatrixValueToPx.postTranslate(0f, mViewPortHandler.contentHeight());
    }

    private Matrix valueToPixelMatrix() {
        mMatrixBuffer.set(mMatrixValueToPx);
        mMatrixBuffer.postConcat(mViewPortHandler.getMatrixTouch());
        mMatrixBuffer.postTranslate(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop());
        return mMatrixBuffer;
    }

    /** Maps x, y pairs of values to pixels in place. */
    public void pointValuesToPixel(float[] pts) {
        valueToPixelMatrix().mapPoints(pts);
    }

    public void pathValueToPixel(Path path) {
        path.transform(valueToPixelMatrix());
    }

    /** Maps x, y pairs of pixels back to values in place. */
    public void pixelsToValue(float[] pixels) {
        valueToPixelMatrix().invert(mInverseBuffer);
        mInverseBuffer.mapPoints(pixels);
    }
}
